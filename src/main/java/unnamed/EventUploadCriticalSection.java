/*
 * Runs as a SynchronizationGuard critical section over a set of events and the store held in
 * uploader.c. If the events iterable is non-empty, it increments each event's num_attempts and
 * counts, per transport, events that have reached 16 attempts. It then deletes those events, all
 * in one transaction. Afterwards, whether or not there were events, it passes SQLiteEventStore.d a
 * record built from the transport context and the sum of uploader.g.a() and delay.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventUploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable events;
    public final TransportContext transportContext;
    public final long delay;

    public EventUploadCriticalSection(Uploader uploader, Iterable events, TransportContext transportContext, long delay) {
        this.uploader = uploader;
        this.events = events;
        this.transportContext = transportContext;
        this.delay = delay;
    }

    @Override
    public final Object f() {
        Uploader uploader = this.uploader;
        SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) uploader.c;
        sQLiteEventStore.getClass();
        Iterable iterable = this.events;
        // An empty iterable skips all SQL, so no transaction is opened.
        if (iterable.iterator().hasNext()) {
            String sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(SQLiteEventStore.x(iterable));
            SQLiteDatabase database = sQLiteEventStore.b();
            // The update, count and delete share one transaction. If any of them throws,
            // setTransactionSuccessful is never reached and endTransaction rolls all three back.
            database.beginTransaction();
            try {
                database.compileStatement(sql).execute();
                // Counts events over the attempt limit per transport before deleting them.
                SQLiteEventStore.y(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                        null), new com.google.android.datatransport.runtime.scheduling.persistence.f((byte) 1, sQLiteEventStore));
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // This is computed after the transaction: a value of 1000 from uploader.g.a() with a delay
        // of 500 gives 1500.
        long nextRequestTime = uploader.g.a() + this.delay;
        sQLiteEventStore.d(new com.google.android.datatransport.runtime.scheduling.persistence.e(nextRequestTime, this.transportContext));
        return null;
    }
}

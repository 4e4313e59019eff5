/*
 * Runs one of two event-store reads for a single transport context inside a SynchronizationGuard
 * critical section. Both use the store held in the uploader's c field. Tag 0 answers whether any
 * event row exists for the context, and any other tag returns the result of store.d as an
 * Iterable.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {
    // 0 checks for pending events of the context, anything else loads them.
    public final byte tag;
    public final TransportContext context;
    public final Uploader uploader;

    public UploaderCriticalSection(Uploader uploader, TransportContext context, byte tag) {
        this.tag = tag;
        this.uploader = uploader;
        this.context = context;
    }

    @Override
    public final Object execute() {
        int kind = this.tag;
        TransportContext transportContext = this.context;
        Uploader uploader = this.uploader;
        switch (kind) {
            case 0:
                SQLiteEventStore eventStore = (SQLiteEventStore) uploader.c;
                // The call to c and the events query both run inside one transaction on the
                // database from eventStore.b(). The finally block ends that transaction whether or
                // not the steps succeed.
                SQLiteDatabase database = eventStore.b();
                database.beginTransaction();
                try {
                    Long contextId = SQLiteEventStore.c(database, transportContext);
                    Boolean bool;
                    // When c returns null, the events table is not queried and the answer is
                    // FALSE.
                    if (contextId == null) {
                        bool = Boolean.FALSE;
                    } else {
                        // LIMIT 1 stops the query at the first matching row, so it only tests
                        // whether a row exists. The value is bound as a string parameter rather
                        // than written into the SQL.
                        bool = (Boolean) SQLiteEventStore.y(eventStore.b().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), new com.google.android.datatransport.runtime.scheduling.persistence.a_2((byte) 2));
                    }
                    database.setTransactionSuccessful();
                    // Null check on the answer before it is returned.
                    bool.getClass();
                    return bool;
                } finally {
                    database.endTransaction();
                }
            default:
                SQLiteEventStore store = (SQLiteEventStore) uploader.c;
                store.getClass();
                // This branch opens no transaction itself. The work is handed to store.d as a new
                // d built from the same store and context.
                return (Iterable) store.d(new com.google.android.datatransport.runtime.scheduling.persistence.d(store, transportContext));
        }
    }
}

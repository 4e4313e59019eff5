/*
 * Serves two unrelated callbacks through one pair of untyped fields. As a SynchronizationGuard
 * critical section, it writes a time for a transport context into the uploader's SQLite event
 * store. As a Deferred handler, it passes the string, timestamp and static session data to the
 * native crash component once its provider can supply it. The constructor that was used decides
 * which callback can run; calling the other one fails on its casts with a ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

// Holds either an uploader task (Uploader, TransportContext) or a native session task (String, StaticSessionData).
public final class DeferredSessionTask implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
    /**
     * Typed only as Object; execute and handle cast target and data back, so their runtime types
     * must match the constructor that set them.
     */
    public final Object target;
    public final Object data;
    /**
     * In execute it is an offset added to the value from uploader.g.a(); in handle it is passed on
     * unchanged.
     */
    public final long timestamp;

    public DeferredSessionTask(Uploader target, TransportContext data, long timestamp) {
        this.target = target;
        this.data = data;
        this.timestamp = timestamp;
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.target;
        TransportContext transportContext = (TransportContext) this.data;
        EventStore eventStore = uploader.c;
        long time = uploader.g.a() + timestamp;
        SQLiteEventStore store = (SQLiteEventStore) eventStore;
        // getClass() here only forces a NullPointerException if the uploader's store is null.
        store.getClass();
        store.d(new com.google.android.datatransport.runtime.scheduling.persistence.e(time, transportContext));
        // The critical section has nothing to hand back, so it returns null.
        return null;
    }

    @Override
    public void handle(Provider provider) {
        String target = (String) this.target;
        StaticSessionData data = (StaticSessionData) this.data;
        ((CrashlyticsNativeComponentDeferredProxy) (CrashlyticsNativeComponent) provider.get()).d(target, timestamp, data);
    }

    public DeferredSessionTask(String target, long timestamp, StaticSessionData data) {
        this.target = target;
        this.timestamp = timestamp;
        this.data = data;
    }
}

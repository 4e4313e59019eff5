/*
 * Runnable that writes one non-fatal Crashlytics event to persistence under the session id held in
 * its metadata, after logging a line. It captures everything it needs at construction, so it can
 * be queued and run later.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

public final class PersistEventTask implements Runnable {
    public final SessionReportingCoordinator coordinator;
    public final CrashlyticsReport.Session.Event event;
    public final EventMetadata eventMetadata;
    /**
     * Passed through to the persistence write together with the event and the session id.
     */
    public final boolean highPriority;

    public PersistEventTask(SessionReportingCoordinator coordinator, CrashlyticsReport.Session.Event event, EventMetadata eventMetadata, boolean highPriority) {
        this.coordinator = coordinator;
        this.event = event;
        this.eventMetadata = eventMetadata;
        this.highPriority = highPriority;
    }

    @Override
    public final void run() {
        Logger logger = Logger.a;
        logger.b("disk worker: log non-fatal event to persistence", null);
        CrashlyticsReportPersistence crashlyticsReportPersistence = this.coordinator.b;
        // The session id is taken from the metadata captured at construction.
        String sessionId = eventMetadata.a;
        crashlyticsReportPersistence.e(this.event, sessionId, highPriority);
    }
}

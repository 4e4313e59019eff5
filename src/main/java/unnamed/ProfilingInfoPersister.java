/*
 * Takes an Integer profiling trigger, wraps it in a ProfilingTrigger inside a Crashlytics
 * ProfilingManagerInfo, and writes that report as JSON for one session. The coordinator and
 * session id are fixed at construction, so each instance writes only to its own session's store.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.IOException;
import java.util.function.Consumer;

public final class ProfilingInfoPersister implements Consumer {
    public final SessionReportingCoordinator coordinator;
    public final String sessionId;

    public ProfilingInfoPersister(SessionReportingCoordinator coordinator, String sessionId) {
        this.coordinator = coordinator;
        this.sessionId = sessionId;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        CrashlyticsReportPersistence crashlyticsReportPersistence = this.coordinator.b;
        String sessionId = this.sessionId;
        // The cast throws ClassCastException for anything but an Integer; a null trigger passes
        // the cast and goes to the trigger builder as is.
        Integer trigger = (Integer) obj;
        CrashlyticsReport.ProfilingManagerInfo.Builder infoBuilder = CrashlyticsReport.ProfilingManagerInfo.a();
        CrashlyticsReport.ProfilingManagerInfo.ProfilingTrigger.Builder triggerBuilder = CrashlyticsReport.ProfilingManagerInfo.ProfilingTrigger.a();
        triggerBuilder.b(trigger);
        infoBuilder.b(triggerBuilder.a());
        CrashlyticsReport.ProfilingManagerInfo profilingManagerInfo = infoBuilder.a();
        try {
            CrashlyticsReportPersistence.g.getClass();
            String json = CrashlyticsReportJsonTransform.a.b(profilingManagerInfo);
            // CrashlyticsReportJsonTransform produces the JSON, which goes to
            // CrashlyticsReportPersistence with a location derived from the session id and the
            // name profiling-manager-info.
            CrashlyticsReportPersistence.g(crashlyticsReportPersistence.b.b(sessionId, "profiling-manager-info"), json);
        } catch (IOException e) {
            // An IOException is reported with the session id and swallowed, so a failed write does
            // not reach the caller.
            Logger.a.f("Could not persist Profiling Manager info " + sessionId, e);
        }
    }
}

/*
 * Reschedules an upload job for one transport context from inside a synchronization guard's
 * critical section, raising the attempt number by one. It casts the uploader's work scheduler to
 * JobInfoScheduler and returns null, as the section yields no value.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleJobCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    /**
     * The job is scheduled with this value plus one, so attempt 2 becomes 3.
     */
    public final int attemptNumber;

    public ScheduleJobCriticalSection(Uploader uploader, TransportContext transportContext, int attemptNumber) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public final Object execute() {
        ((JobInfoScheduler) this.uploader.workScheduler).schedule(this.transportContext, this.attemptNumber + 1, false);
        return null;
    }
}

/*
 * Static helpers that each make one platform call on an ActivityOptions, JobScheduler or
 * SurfaceView passed in by the caller, with the mode or namespace argument fixed inside the
 * helper.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.job.JobScheduler;
import android.view.SurfaceView;

public abstract class ApiCompatHelper {

    public static void allowBackgroundActivityStart(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void allowBackgroundActivityStartIfVisible(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(4);
    }

    /**
     * Returns a scheduler scoped to the fixed namespace string, so jobs scheduled or queried
     * through it are kept apart from those of the plain scheduler.
     */
    public static JobScheduler getNamespacedScheduler(JobScheduler scheduler) {
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void setSurfaceLifecycleMode(SurfaceView videoSurfaceView) {
        videoSurfaceView.setSurfaceLifecycle(2);
    }
}

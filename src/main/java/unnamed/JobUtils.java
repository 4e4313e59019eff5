/*
 * Static helpers: requireStorageNotLow sets the storage-not-low requirement on a JobInfo.Builder
 * so the job waits while device storage is low, and placeholder does nothing.
 */
package unnamed;

import android.app.RemoteAction;
import android.app.job.JobInfo;

@SuppressWarnings({"unused"})
public abstract class JobUtils {
    public static void placeholder() {}

    public static void requireStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    // Only verifies that the argument is a RemoteAction.
    public static void checkRemoteAction(Object activity) {
        RemoteAction action = (RemoteAction) activity;
    }
}

/*
 * Writes an app profile through ProfileInstaller off the calling thread. Byte 0 queues a new
 * runner with byte 1 on a fresh executor, and that runner, like any non-zero byte, calls
 * ProfileInstaller.writeProfile with the stored context.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallRunner implements Runnable {
    public final byte classId;
    public final Context context;

    public ProfileInstallRunner(Context context, byte b) {
        this.classId = b;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // The core size is 0, the maximum 1 and the keep-alive zero, so the executor
                // starts one worker for the queued task and lets it end once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, timeUnit, linkedBlockingQueue).execute(new ProfileInstallRunner(this.context, (byte) 1));
                return;
            default:
                ProfileInstaller.writeProfile(this.context, new ArchTaskExecutorWrapper((byte) 3), ProfileInstaller.a, false);
                return;
        }
    }
}

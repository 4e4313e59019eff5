/*
 * Choreographer frame callback whose behaviour is fixed by the constructor used. The first
 * constructor runs a wrapped animation runnable on the frame. The second keeps a Context and
 * schedules a ProfileInstallRunner on the main looper after a delay.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
    public final byte mode;
    /**
     * An a_2 runnable in mode 0 and a Context in mode 1; doFrame casts it according to mode.
     */
    public final Object target;

    public ChoreographerFrameCallback(androidx.dynamicanimation.animation.a_2 runnable) {
        this.mode = 0;
        this.target = runnable;
    }

    @Override
    public final void doFrame(long j) {
        switch (this.mode) {
            case 0:
                ((androidx.dynamicanimation.animation.a_2) this.target).run();
                return;
            default:
                Context context = (Context) this.target;
                // Handler.createAsync exists from API 28; older versions fall back to a plain
                // main-looper Handler.
                Handler handlerAsync = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Runs the follow-up work after a randomized delay on the main looper
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                // Math.max(1000, 1) is 1000, so nextInt is 0 to 999 and the delay is 5000 to 5999
                // ms, e.g. 250 gives 5250.
                handlerAsync.postDelayed(new ProfileInstallRunner(context, (byte) 0), (long) (nextInt + 5000));
                return;
        }
    }

    /**
     * Sets mode 1 and keeps only the Context as the target.
     */
    public ChoreographerFrameCallback(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.mode = 1;
        this.target = context;
    }
}

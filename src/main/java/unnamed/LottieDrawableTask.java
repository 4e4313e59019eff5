/*
 * Runnable that does one of two jobs on a LottieDrawable, selected by the type byte. Type 0 asks
 * the drawable's callback to redraw it. Any other type updates the composition layer while holding
 * the drawable's semaphore. When the static j0 flag and the drawable's L flag are both set, it
 * then posts a type-0 task to the main looper, so the redraw happens on the main thread.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.concurrent.Semaphore;

public final class LottieDrawableTask implements Runnable {
    public final byte type;
    public final LottieDrawable drawable;

    public LottieDrawableTask(LottieDrawable lottieDrawable, byte b) {
        this.type = b;
        this.drawable = lottieDrawable;
    }

    /**
     * Does nothing when no callback is attached.
     */
    private final void invalidate(LottieDrawable lottieDrawable) {
        boolean flag = LottieDrawable.j0;
        Drawable.Callback callback = lottieDrawable.getCallback();
        if (callback != null) {
            callback.invalidateDrawable(lottieDrawable);
        }
    }

    private final void updateProgress(LottieDrawable lottieDrawable) {
        boolean flag = LottieDrawable.j0;
        Semaphore semaphore = lottieDrawable.Y;
        CompositionLayer compositionLayer = lottieDrawable.p;
        // Without a composition layer there is nothing to update, and the semaphore is not
        // touched.
        if (compositionLayer != null) {
            boolean acquired = false;
            try {
                // The layer update runs while holding the semaphore, and finally releases it
                // once acquired. An interrupt skips the update silently.
                semaphore.acquire();
                acquired = true;
                compositionLayer.r(lottieDrawable.b.c());
                if (LottieDrawable.j0 && lottieDrawable.L) {
                    Handler handler = lottieDrawable.Z;
                    // The main-thread Handler and the type-0 task are created together on first
                    // use and cached on the drawable in Z and g0, so later updates reuse them.
                    if (handler == null) {
                        handler = new Handler(Looper.getMainLooper());
                        lottieDrawable.Z = handler;
                        byte b = 0;
                        LottieDrawableTask lottieDrawableTask = new LottieDrawableTask(lottieDrawable, b);
                        lottieDrawable.g0 = lottieDrawableTask;
                    }
                    handler.post(lottieDrawable.g0);
                }
            } catch (InterruptedException unused) {
            } finally {
                if (acquired) {
                    semaphore.release();
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                invalidate(this.drawable);
                return;
            default:
                updateProgress(this.drawable);
                return;
        }
    }
}

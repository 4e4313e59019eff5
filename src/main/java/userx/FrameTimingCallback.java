/*
 * On a Choreographer frame, measures the time since the previously recorded frame and hands it to
 * the waiting capture through the shared latch.
 */
package userx;

import android.view.Choreographer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

class FrameTimingCallback implements Choreographer.FrameCallback {

    public final PostFrameRunnable runnable;

    public FrameTimingCallback(PostFrameRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Choreographer times are in nanoseconds; for example, 16,666,667 ns becomes 16 ms.
        long frameTimeMs = frameTimeNanos / 1000000;
        final CountDownLatch latch = runnable.latch;
        final AtomicInteger frameDuration = runnable.frameDuration;
        final AbstractRecorder recorder = runnable.recorder;

        long dur = 0;
        // The first callback only stores the time and reports 0.
        if (recorder.lastRecordTime.get() == 0) {
            recorder.lastRecordTime.set(frameTimeMs);
        } else {
            dur = frameTimeMs - recorder.lastRecordTime.get();
            recorder.lastRecordTime.set(frameTimeMs);
        }

        frameDuration.set((int) dur);

        latch.countDown();
    }
}

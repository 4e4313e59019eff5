package userx;

import android.view.Choreographer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Posts a frame callback on the choreographer to measure the duration of the next frame.
 */
class PostFrameRunnable implements Runnable {

    public final AbstractRecorder recorder;
    public final AtomicInteger frameDuration;
    public final CountDownLatch latch;

    /**
     * Must run on the main looper, because Choreographer.getInstance() returns the choreographer
     * of the calling thread, and posting there targets UI frames.
     */
    public PostFrameRunnable(final FrameRecorder recorder, final AtomicInteger frameDuration, CountDownLatch latch) {
        this.recorder = recorder;
        this.frameDuration = frameDuration;
        this.latch = latch;
    }

    @Override
    public final void run() {
        Choreographer.getInstance().postFrameCallback(new FrameTimingCallback(this));
    }
}

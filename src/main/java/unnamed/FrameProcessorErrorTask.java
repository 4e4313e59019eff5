/*
 * Reports an interruption to a default video frame processor as a VideoFrameProcessingException
 * passed to the processor's h.a. Kind 0 builds the exception with VideoFrameProcessingException.a,
 * supplying the error and a fixed long constant. Every other kind uses the plain constructor that
 * wraps the error.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.DefaultVideoFrameProcessor;

public final class FrameProcessorErrorTask implements Runnable {
    public final byte kind;

    public final DefaultVideoFrameProcessor processor;

    public final InterruptedException error;

    public FrameProcessorErrorTask(final DefaultVideoFrameProcessor processor, final InterruptedException error, final byte kind) {
        this.kind = kind;
        this.processor = processor;
        this.error = error;
    }

    @Override
    public final void run() {
        final byte kind = this.kind;
        final InterruptedException error = this.error;
        final DefaultVideoFrameProcessor processor = this.processor;
        switch (kind) {
            case 0: {
                final int ignored = DefaultVideoFrameProcessor.y;
                processor.h.a(VideoFrameProcessingException.a(error, -9223372036854775807L));
                return;
            }
            default: {
                final int ignored = DefaultVideoFrameProcessor.y;
                // The plain constructor keeps the InterruptedException as the exception's cause.
                processor.h.a(new VideoFrameProcessingException(error));
                return;
            }
        }
    }
}

// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// takes the queued touch records until interrupted. The stand-in records nothing: they are dropped.
package userx;

import java.util.concurrent.BlockingQueue;

public class EventWriterTask implements Runnable {
    private final BlockingQueue queue;

    public EventWriterTask(BlockingQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        try {
            while (!Thread.currentThread().isInterrupted()) {
                queue.take();
            }
        } catch (InterruptedException e) {
            // stopped
        }
    }
}

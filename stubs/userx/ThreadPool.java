// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// a fixed pool of threads that runs the SDK's tasks.
package userx;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {
    public final ExecutorService executor;

    public ThreadPool(int threads) {
        executor = Executors.newFixedThreadPool(threads);
    }
}

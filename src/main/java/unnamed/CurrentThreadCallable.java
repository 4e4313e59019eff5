/*
 * Returns the Thread that runs call, so a submitter can learn which thread an executor used.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CurrentThreadCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        return Thread.currentThread();
    }
}

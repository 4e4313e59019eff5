/*
 * A Runnable that calls one of two static methods on DeferredBatchExecutor with the executor it
 * holds: mode 0 calls c and any other mode calls d.
 */
package unnamed;

import io.appmetrica.analytics.coreutils.internal.buffering.DeferredBatchExecutor;

public final class DeferredBatchExecutorTask implements Runnable {
    /**
     * Fixed at construction; only 0 is told apart from all other values.
     */
    public final byte mode;
    public final DeferredBatchExecutor executor;

    public DeferredBatchExecutorTask(DeferredBatchExecutor deferredBatchExecutor, byte i) {
        this.mode = i;
        this.executor = deferredBatchExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        DeferredBatchExecutor deferredBatchExecutor = this.executor;
        switch (i) {
            case 0:
                DeferredBatchExecutor.c(deferredBatchExecutor);
                return;
            default:
                DeferredBatchExecutor.d(deferredBatchExecutor);
                return;
        }
    }
}

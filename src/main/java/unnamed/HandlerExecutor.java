/*
 * Executes each task by posting it to the wrapped Handler, so it runs on that handler's looper
 * thread, not the caller's.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;
    public final byte kind;

    @Override
    public void execute(Runnable runnable) {
        // Every kind value takes this branch.
        switch (this.kind) {
            default:
                this.handler.post(runnable);
                return;
        }
    }

    public HandlerExecutor(Handler handler2, byte b) {
        this.kind = b;
        this.handler = handler2;
    }
}

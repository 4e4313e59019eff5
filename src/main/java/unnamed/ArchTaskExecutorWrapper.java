/*
 * Picks an Executor behaviour from the byte variant fixed at construction: variant 0 hands the
 * runnable to an executor reached through ArchTaskExecutor.a(), and any unlisted variant runs it
 * inline.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ArchTaskExecutorWrapper implements Executor {
    public final byte variant;

    public ArchTaskExecutorWrapper(byte variant) {
        this.variant = variant;
    }

    private final void runInline(Runnable runnable) {}

    private final void runOnMain(Runnable runnable) {}

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.variant) {
            case 0:
                ArchTaskExecutor.a().a.b.execute(runnable);
                return;
            case 1:
            case 2:
                // These variants do not run the command.
                break;
            default:
                // Inline means execute does not return until the runnable finishes, and any
                // exception it throws comes out of execute.
                runnable.run();
                break;
        }
    }
}

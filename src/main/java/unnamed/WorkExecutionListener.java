/*
 * Each time a piece of work finishes, this listener queues a task on the stored executor rather
 * than running it on the calling thread. Every onExecuted call builds a fresh MultiTaskRunnable
 * from the stored schedulers, the finished work's generational id, the configuration, the work
 * database and type byte 3, then passes it to execute.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkExecutionListener implements ExecutionListener {
    public final Executor executor;
    public final List schedulers;
    public final Configuration configuration;
    public final WorkDatabase workDatabase;

    public WorkExecutionListener(SerialExecutorImpl executor, List schedulers, Configuration configuration, WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
        String str = Schedulers.a;
        MultiTaskRunnable runnableWorkConstraintTracker = new MultiTaskRunnable(this.schedulers, id, this.configuration, this.workDatabase, (byte) 3);
        this.executor.execute(runnableWorkConstraintTracker);
    }
}

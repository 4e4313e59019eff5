/*
 * Runs one of two checks for a WorkerWrapper, chosen by the byte variant. Variant 0 reads the
 * wrapper's WorkSpec and returns TRUE when work should not go on now: either the state is not
 * ENQUEUED, or the current time is earlier than workSpec.a(), in which case it logs a delay.
 * Otherwise it returns FALSE. Any other variant passes the wrapper's c value to the DAO's b
 * method. Only on ENQUEUED does it call h with RUNNING, DBUtil.c and i(-256), and it returns true
 * only then.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.work.Logger;
import androidx.work.WorkInfo$State;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.WorkerWrapperKt;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecDao_Impl;

import java.util.concurrent.Callable;

public final class WorkerWrapperCallable implements Callable {
    public final byte variant;
    public final WorkerWrapper wrapper;

    public WorkerWrapperCallable(WorkerWrapper workerWrapper, byte variant) {
        this.variant = variant;
        this.wrapper = workerWrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                WorkerWrapper workerWrapper = this.wrapper;
                WorkSpec workSpec = workerWrapper.a;
                String str = workSpec.c;
                WorkInfo$State currentState = workSpec.b;
                WorkInfo$State enqueued = WorkInfo$State.ENQUEUED;
                Boolean result;
                if (currentState != enqueued) {
                    Logger.e().a(WorkerWrapperKt.a, str + " is not in ENQUEUED state. Nothing more to do");
                    result = Boolean.TRUE;
                } else if (!workSpec.c() && (workSpec.b != enqueued || workSpec.k <= 0) || System.currentTimeMillis() >= workSpec.a()) {
                    result = Boolean.FALSE;
                } else {
                    Logger.e().a(WorkerWrapperKt.a, "Delaying execution for " + str + " because it is being executed before schedule.");
                    result = Boolean.TRUE;
                }
                return result;
            default:
                WorkSpecDao workSpecDao = this.wrapper.h;
                String str2 = this.wrapper.c;
                WorkSpecDao_Impl workSpecDao_Impl = (WorkSpecDao_Impl) workSpecDao;
                WorkInfo$State state = workSpecDao_Impl.b(str2);
                boolean z = false;
                // Any other returned state skips all three calls and returns false.
                if (state == WorkInfo$State.ENQUEUED) {
                    workSpecDao_Impl.h(WorkInfo$State.RUNNING, str2);
                    ((Number) DBUtil.c(workSpecDao_Impl.a, false, true, new DbStringFunction(str2, (byte) 29))).intValue();
                    workSpecDao_Impl.i(-256, str2);
                    z = true;
                }
                return z;
        }
    }
}

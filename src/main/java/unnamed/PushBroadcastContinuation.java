/*
 * Continuation for a push broadcast task that may hand delivery to FcmBroadcastProcessor. This
 * happens only when PlatformVersion.a() returns true and task.m() yields 402. Otherwise the
 * original task is returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

public final class PushBroadcastContinuation implements Continuation {
    public final Context context;
    public final Intent intent;
    public final boolean flag;

    public PushBroadcastContinuation(Context context, Intent intent, boolean z) {
        this.context = context;
        this.intent = intent;
        this.flag = z;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // task.m() is cast to Integer, so it must be a non-null Integer whenever the first test
        // passes.
        if (!PlatformVersion.a() || ((Integer) task.m()).intValue() != 402) {
            return task;
        }
        // The follow-up task gets the stored context, intent and flag unchanged, with handler
        // objects built from codes 3 and 5.
        return FcmBroadcastProcessor.a(this.context, this.intent, this.flag).i(new ArchTaskExecutorWrapper((byte) 3), new TypeSwitchHandler((byte) 5));
    }
}

/*
 * Hands a deferred activity result to the registry when run: the registry, request code and
 * payload are fixed at construction, and the type tag decides how the payload is read.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import java.io.Serializable;

public final class ActivityResultDispatcher implements Runnable {
    public final byte type;
    public final ComponentActivity$activityResultRegistry$1 registry;
    public final int requestCode;
    public final Object payload;

    public ActivityResultDispatcher(ComponentActivity$activityResultRegistry$1 registry, int i, Object obj, byte type) {
        this.type = type;
        this.registry = registry;
        this.requestCode = i;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.type;
        Object obj = this.payload;
        int i = this.requestCode;
        ActivityResultRegistry registry = this.registry;
        // Tag 0 expects a SynchronousResult payload and any other tag a SendIntentException; a
        // payload of the wrong type fails with ClassCastException at the cast.
        switch (b) {
            case 0:
                // The value is passed on as-is, whatever its type.
                registry.dispatchResult(i, ((ActivityResultContract.SynchronousResult) obj).a);
                return;
            default:
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) obj;
                // A failed intent-sender launch is reported with result code 0, the platform's
                // canceled code, and the exception is carried as an extra.
                registry.dispatchResult(i, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
        }
    }
}

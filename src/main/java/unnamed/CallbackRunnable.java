/*
 * Wraps a Kotlin Function0 so it can be passed wherever a Runnable is expected. The byte variant
 * is stored and switched on in run, but every case, default included, makes the same single invoke
 * call and drops its result, so the variant never changes what runs.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.window.PopupLayout;

import com.alvatra.arch.views.impl.activities.BaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class CallbackRunnable implements Runnable {
    public final byte variant;
    public final Function0 callback;

    public CallbackRunnable(Function0 function0, byte variant) {
        this.variant = variant;
        this.callback = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The callback is read once into a local, and a null callback throws NullPointerException
        // on invoke whatever the variant.
        Function0 function0 = this.callback;
        // The static reads keep the owning classes initialised before the callback runs.
        switch (this.variant) {
            // New variant values need no new case, because default behaves the same as each listed
            // case.
            case 0:
                function0.invoke();
                return;
            case 1:
                function0.invoke();
                return;
            case 2:
                function0.invoke();
                return;
            case 3:
                function0.invoke();
                return;
            case 4:
                function0.invoke();
                return;
            case 5:
                function0.invoke();
                return;
            case 6:
                function0.invoke();
                return;
            case 7:
                function0.invoke();
                return;
            case 8:
                function0.invoke();
                return;
            case 9:
                function0.invoke();
                return;
            case 10:
                function0.invoke();
                return;
            case 11:
                function0.invoke();
                return;
            default:
                function0.invoke();
                return;
        }
    }
}

/*
 * Kotlin one-argument callback that ignores its argument, shows the activity's toast_success_saved
 * string as a toast, and then runs the wrapped callback. The two id branches perform the same
 * steps, so the id value does not change the result.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.views.impl.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BaseActivityToastCallback implements Function1<Object, Unit> {
    /**
     * Switch selector kept for the invoke branches; since both branches are identical, any value
     * behaves the same.
     */
    public final byte id;
    public final BaseActivity activity;
    public final Function0 callback;

    public BaseActivityToastCallback(BaseActivity baseActivity, Function0 function0, byte id) {
        this.id = id;
        this.activity = baseActivity;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function0 callback = this.callback;
        switch (this.id) {
            case 0: {
                BaseActivity activity = this.activity;
                // The activity is cast to MainActivity to read the string, so a BaseActivity of
                // another type throws ClassCastException.
                String message = ((MainActivity) activity).getString(com.zaldelin.R.string.toast_success_saved);
                activity.showToast(message, null, null, null, true, true);
                // The callback runs only after showToast has returned, and invoke returns Unit
                // whatever the callback does.
                callback.invoke();
                return unit;
            }
            default: {
                BaseActivity activity = this.activity;
                String message = ((MainActivity) activity).getString(com.zaldelin.R.string.toast_success_saved);
                activity.showToast(message, null, null, null, true, true);
                callback.invoke();
                return unit;
            }
        }
    }
}

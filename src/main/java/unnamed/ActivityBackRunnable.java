package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that performs back handling on the activity and then posts onComplete.
 */
public final class ActivityBackRunnable implements Runnable {
    public final BaseActivity activity;
    public final boolean flag;
    public final NavigationPresenter.BackButtonType backButtonType;
    public final String text;
    public final Function0 onComplete;

    public ActivityBackRunnable(BaseActivity baseActivity, boolean z, NavigationPresenter.BackButtonType backButtonType, String str, Function0 function0) {
        this.activity = baseActivity;
        this.flag = z;
        this.backButtonType = backButtonType;
        this.text = str;
        this.onComplete = function0;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        // fragmentClass is cleared before handleBackPressed runs.
        activity.setFragmentClass(null);
        activity.handleBackPressed(this.flag, this.backButtonType, this.text);
        // onComplete is posted to mainHandler instead of being called directly, so it runs only
        // after this back handling has returned.
        activity.getMainHandler().post(new CallbackRunnable(this.onComplete, (byte) 3));
    }
}

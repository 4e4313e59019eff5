/*
 * Holds the arguments of one back navigation so it can run later as a Runnable. It clears the
 * activity's fragment class, performs the back press with the stored flag, button type and tag,
 * and then posts the completion callback to the activity's main handler.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityBackRunnable implements Runnable {
    public final BaseActivity activity;
    public final boolean removeCallbacks;
    public final NavigationPresenter.BackButtonType backButtonType;
    public final String tag;
    public final Function0 onComplete;

    public ActivityBackRunnable(BaseActivity activity, boolean removeCallbacks, NavigationPresenter.BackButtonType backButtonType, String tag, Function0 onComplete) {
        this.activity = activity;
        this.removeCallbacks = removeCallbacks;
        this.backButtonType = backButtonType;
        this.tag = tag;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        activity.setFragmentClass(null);
        activity.handleBackPressed(this.removeCallbacks, this.backButtonType, this.tag);
        // Posting defers onComplete to a later main-looper message, so it runs after
        // handleBackPressed has returned rather than inside it.
        activity.getMainHandler().post(new CallbackRunnable(this.onComplete, (byte) 3));
    }
}

/*
 * Dispatches on a kind byte so one class can serve as several callbacks that update MainActivity
 * when results or errors arrive. Each instance is bound to one activity and one kind at
 * construction, and invoke casts its argument to the type that kind expects. Success branches open
 * a fragment, overlay, custom tab or navigator screen and return Unit. Kinds 0, 7, 9 and the
 * default take a Throwable, break out of the switch and return Boolean.TRUE instead.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.gate.HelpdeskUrl;
import com.alvatra.models.contract.data.gate.PeriodsOfYear;
import com.alvatra.models.contract.data.gate.User;
import com.alvatra.models.contract.data.screenhelper.ConfigUpdateState;
import com.alvatra.presenters.impl.AlertFeedbackPresenterImpl;
import com.alvatra.presenters.impl.MyBusinessPresenterImpl;
import com.alvatra.presenters.impl.RegionSettingsPresenterImpl;
import com.alvatra.presenters.impl.UserBalancePresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.AlertFeedbackFragment;
import com.alvatra.views.impl.fragments.MyBusinessFragment;
import com.alvatra.views.impl.fragments.RegionSettingsFragment;
import com.alvatra.views.impl.fragments.UserBalanceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class MainActivityObserver implements Function1 {
    /**
     * Selects the branch of invoke: values 0 to 10 each have a case, and any other value falls to
     * the default, which expects a Throwable.
     */
    public final byte kind;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity mainActivity, byte kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseFragment baseFragment;
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        MainActivity mainActivity = this.activity;
        // Error handlers break out and report the error as handled.
        switch (kind) {
            case 0:
                // Generic failure: hides progress, shows the error toast and logs the throwable at
                // debug level through Timber.
                Throwable th = (Throwable) obj;
                mainActivity.setProgressVisible(false, true);
                String string = mainActivity.getString(com.zaldelin.R.string.toast_error);
                mainActivity.showToast(string, null, null, null, true, true);
                Timber.Forest.d(th);
                break;
            case 1:
                User user = (User) obj;
                // A null user is ignored, so nothing is opened and the progress state is left
                // unchanged.
                if (user != null) {
                    MyBusinessPresenterImpl myBusinessPresenterImpl = new MyBusinessPresenterImpl(user);
                    baseFragment = new MyBusinessFragment();
                    ((MyBusinessFragment) baseFragment).setPresenter(myBusinessPresenterImpl);
                    mainActivity.showFragment(baseFragment, true, false);
                }
                return unit;
            case 2:
                User user2 = (User) obj;
                if (user2 != null) {
                    // Unlike kind 1, which hands the whole user to its presenter, this presenter
                    // receives only the user's account.
                    UserBalancePresenterImpl userBalancePresenterImpl = new UserBalancePresenterImpl(user2.getAccount());
                    baseFragment = new UserBalanceFragment();
                    ((UserBalanceFragment) baseFragment).setPresenter(userBalancePresenterImpl);
                    mainActivity.showFragment(baseFragment, true, false);
                }
                return unit;
            case 3:
                HelpdeskUrl helpdeskUrl = (HelpdeskUrl) obj;
                // Progress is hidden before the blank check, so a blank URL still ends the loading
                // state but opens nothing.
                mainActivity.setProgressVisible(false, true);
                if (!StringsKt.isBlank(helpdeskUrl.getUrl())) {
                    IntentUtils.INSTANCE.openCustomTab(helpdeskUrl.getUrl());
                }
                return unit;
            case 4:
                PeriodsOfYear periodsOfYear = (PeriodsOfYear) obj;
                // Kind 4 shows the year periods before hiding progress; kind 8 does the same two
                // calls in the opposite order.
                mainActivity.showScreenYearPeriods(periodsOfYear);
                mainActivity.setProgressVisible(false, true);
                return unit;
            case 5:
                ConfigUpdateState configUpdateState = (ConfigUpdateState) obj;
                // A null state is ignored and no navigator call is made.
                if (configUpdateState != null) {
                    mainActivity.getNavigator().showConfigUpdate(configUpdateState);
                }
                return unit;
            case 6:
                // True opens the feedback overlay; false finishes the activity. Unboxing a null
                // Boolean here throws NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    AlertFeedbackPresenterImpl alertFeedbackPresenterImpl = new AlertFeedbackPresenterImpl();
                    baseFragment = new AlertFeedbackFragment();
                    ((AlertFeedbackFragment) baseFragment).setPresenter(alertFeedbackPresenterImpl);
                    mainActivity.showOverlay(baseFragment, true, false);
                } else {
                    mainActivity.finish();
                }
                return unit;
            case 7:
                Throwable th2 = (Throwable) obj;
                // Only the screen loader is hidden; the throwable is neither logged nor shown.
                mainActivity.hideScreenLoader();
                break;
            case 8:
                PeriodsOfYear periodsOfYear2 = (PeriodsOfYear) obj;
                mainActivity.setProgressVisible(false, true);
                mainActivity.showScreenYearPeriods(periodsOfYear2);
                return unit;
            case 9:
                Throwable th3 = (Throwable) obj;
                // Hides progress and logs the throwable, but shows no toast, unlike kind 0.
                mainActivity.setProgressVisible(false, true);
                Timber.Forest.d(th3);
                break;
            case 10:
                // The argument is only a completion signal; its value is never read.
                Unit unit2 = (Unit) obj;
                RegionSettingsPresenterImpl regionSettingsPresenterImpl = new RegionSettingsPresenterImpl(false);
                baseFragment = new RegionSettingsFragment();
                ((RegionSettingsFragment) baseFragment).setPresenter(regionSettingsPresenterImpl);
                mainActivity.showFragment(baseFragment, true, false);
                // Transformers are applied only after the region settings fragment has been shown.
                mainActivity.applyTransformers();
                return unit;
            default:
                // Any kind above 10 lands here; the throwable is not read and the navigator shows
                // the courses screen.
                Throwable th4 = (Throwable) obj;
                mainActivity.getNavigator().showCourses();
                break;
        }
        // Reached only by the error branches that break out of the switch.
        return Boolean.TRUE;
    }
}

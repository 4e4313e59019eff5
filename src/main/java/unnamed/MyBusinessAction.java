/*
 * Runs the navigation actions of a business overview fragment as no-argument functions, one action
 * per variant byte. Each call fetches the fragment's presenter, casts it to
 * MyBusinessPresenterImpl, and reaches the main activity either by casting its navigation
 * presenter or through that activity's navigator. Most variants open a screen by creating a fresh
 * presenter and fragment, attaching the presenter, and calling showFragment with true and false.
 * The rest delegate to a single presenter, activity or navigator method.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.PeriodsOfYear;
import com.alvatra.models.contract.data.gate.User;
import com.alvatra.presenters.contract.AwardsPresenter;
import com.alvatra.presenters.contract.InvitePresenter;
import com.alvatra.presenters.contract.KeyToSuccessPresenter;
import com.alvatra.presenters.contract.LadderPresenter;
import com.alvatra.presenters.contract.RegistrationPresenter;
import com.alvatra.presenters.contract.ReportsPresenter;
import com.alvatra.presenters.contract.StructurePresenter;
import com.alvatra.presenters.impl.AwardsPresenterImpl;
import com.alvatra.presenters.impl.InvitePresenterImpl;
import com.alvatra.presenters.impl.KeyToSuccessPresenterImpl;
import com.alvatra.presenters.impl.LadderPresenterImpl;
import com.alvatra.presenters.impl.MyBusinessPresenterImpl;
import com.alvatra.presenters.impl.RegistrationPresenterImpl;
import com.alvatra.presenters.impl.ReportsPresenterImpl;
import com.alvatra.presenters.impl.SSReportsPresenterImpl;
import com.alvatra.presenters.impl.StructurePresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.AwardsFragment;
import com.alvatra.views.impl.fragments.InviteFragment;
import com.alvatra.views.impl.fragments.KeyToSuccessFragment;
import com.alvatra.views.impl.fragments.LadderFragment;
import com.alvatra.views.impl.fragments.MyBusinessFragment;
import com.alvatra.views.impl.fragments.RegistrationFragment;
import com.alvatra.views.impl.fragments.ReportsFragment;
import com.alvatra.views.impl.fragments.SSReportsFragment;
import com.alvatra.views.impl.fragments.StructureFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class MyBusinessAction implements Function0<Unit> {
    /**
     * Fragment whose presenter every variant reads; requirePresenter is called on each invoke, so
     * the presenter in place at call time is the one used.
     */
    public final MyBusinessFragment fragment;
    /**
     * Selects the action: 0 to 11 pick the numbered cases, and any other value, including
     * negatives, opens registration.
     */
    public final byte switching_field;

    /**
     * Every branch that opens a screen builds new presenter and fragment objects, so invoking the
     * same action twice shows two separate fragment instances.
     */
    @Override
    public final Unit invoke() {
        switch (this.switching_field) {
            case 0: {
                MyBusinessFragment fragment = this.fragment;
                MyBusinessPresenterImpl presenter = (MyBusinessPresenterImpl) fragment.requirePresenter();
                Unit unit = Unit.INSTANCE;
                // Year periods are shown only when the presenter has them; with none, the action
                // returns Unit and does nothing.
                if (presenter.getPeriodsOfYear() != null) {
                    // The navigation presenter and the periods both come from the single presenter
                    // fetched at the top of this branch.
                    NavigationPresenter navigationPresenter = presenter.getNavigationPresenter();
                    PeriodsOfYear periodsOfYear = presenter.getPeriodsOfYear();
                    periodsOfYear.getClass();
                    ((MainActivity) navigationPresenter).showScreenYearPeriods(periodsOfYear);
                }
                return unit;
            }
            case 1: {
                // The navigation presenter must be a MainActivity here, or the cast throws
                // ClassCastException before any fragment is created.
                MainActivity activity = (MainActivity) ((MyBusinessPresenterImpl) this.fragment.requirePresenter()).getNavigationPresenter();
                ReportsPresenterImpl reportsPresenter = new ReportsPresenterImpl();
                BaseFragment<ReportsPresenter> reportsFragment = new ReportsFragment();
                reportsFragment.setPresenter(reportsPresenter);
                // Every branch that opens a screen passes the same true and false to showFragment,
                // so all these screens are shown the same way.
                activity.showFragment(reportsFragment, true, false);
                return Unit.INSTANCE;
            }
            case 2: {
                MainActivity activity = (MainActivity) ((MyBusinessPresenterImpl) this.fragment.requirePresenter()).getNavigationPresenter();
                // The structure presenter is the only one here built with a null argument.
                StructurePresenterImpl structurePresenter = new StructurePresenterImpl(null);
                BaseFragment<StructurePresenter> structureFragment = new StructureFragment();
                structureFragment.setPresenter(structurePresenter);
                activity.showFragment(structureFragment, true, false);
                return Unit.INSTANCE;
            }
            case 3: {
                // Unlike variants 1, 2, 9 and 10, this path casts to BaseActivity and takes the
                // activity from its navigator instead of casting the navigation presenter to
                // MainActivity directly.
                NavigatorImpl navigator = ((BaseActivity) ((MyBusinessPresenterImpl) this.fragment.requirePresenter()).getNavigationPresenter()).getNavigator();
                InvitePresenterImpl invitePresenter = new InvitePresenterImpl();
                MainActivity activity = navigator.getActivity();
                BaseFragment<InvitePresenter> inviteFragment = new InviteFragment();
                inviteFragment.setPresenter(invitePresenter);
                activity.showFragment(inviteFragment, true, false);
                return Unit.INSTANCE;
            }
            // Opens a web view stack with a fixed address and an empty second argument.
            case 4: {
                ((MainActivity) ((MyBusinessPresenterImpl) this.fragment.requirePresenter()).getNavigationPresenter()).showScreenWebViewStack("https://mailing.example", "");
                return Unit.INSTANCE;
            }
            case 5: {
                // Uses the same navigator path as variant 3, here to open the key-to-success
                // screen.
                NavigatorImpl navigator = ((BaseActivity) ((MyBusinessPresenterImpl) this.fragment.requirePresenter()).getNavigationPresenter()).getNavigator();
                KeyToSuccessPresenterImpl keyToSuccessPresenter = new KeyToSuccessPresenterImpl();
                MainActivity activity = navigator.getActivity();
                BaseFragment<KeyToSuccessPresenter> keyToSuccessFragment = new KeyToSuccessFragment();
                keyToSuccessFragment.setPresenter(keyToSuccessPresenter);
                activity.showFragment(keyToSuccessFragment, true, false);
                return Unit.INSTANCE;
            }
            // Marketing is left entirely to the presenter's showMarketing.
            case 6: {
                ((MyBusinessPresenterImpl) this.fragment.requirePresenter()).showMarketing();
                return Unit.INSTANCE;
            }
            // The dashboard is opened through the navigator, not through the activity.
            case 7: {
                ((BaseActivity) ((MyBusinessPresenterImpl) this.fragment.requirePresenter()).getNavigationPresenter()).getNavigator().showDashboard();
                return Unit.INSTANCE;
            }
            case 8: {
                NavigatorImpl navigator = ((BaseActivity) ((MyBusinessPresenterImpl) this.fragment.requirePresenter()).getNavigationPresenter()).getNavigator();
                AwardsPresenterImpl awardsPresenter = new AwardsPresenterImpl();
                MainActivity activity = navigator.getActivity();
                BaseFragment<AwardsPresenter> awardsFragment = new AwardsFragment();
                awardsFragment.setPresenter(awardsPresenter);
                activity.showFragment(awardsFragment, true, false);
                return Unit.INSTANCE;
            }
            case 9: {
                // The ladder and SS reports screens, variants 9 and 10, use the same direct
                // MainActivity cast as variants 1 and 2.
                MainActivity activity = (MainActivity) ((MyBusinessPresenterImpl) this.fragment.requirePresenter()).getNavigationPresenter();
                LadderPresenterImpl ladderPresenter = new LadderPresenterImpl();
                BaseFragment<LadderPresenter> ladderFragment = new LadderFragment();
                ladderFragment.setPresenter(ladderPresenter);
                activity.showFragment(ladderFragment, true, false);
                return Unit.INSTANCE;
            }
            case 10: {
                MainActivity activity = (MainActivity) ((MyBusinessPresenterImpl) this.fragment.requirePresenter()).getNavigationPresenter();
                SSReportsPresenterImpl ssReportsPresenter = new SSReportsPresenterImpl();
                // The fragment type is raw here, so setPresenter does not check the
                // presenter's type at compile time, unlike the other screens.
                BaseFragment ssReportsFragment = new SSReportsFragment();
                ssReportsFragment.setPresenter(ssReportsPresenter);
                activity.showFragment(ssReportsFragment, true, false);
                return Unit.INSTANCE;
            }
            // Calls showHDE on the activity, which must be a MainActivity.
            case 11: {
                ((MainActivity) ((MyBusinessPresenterImpl) this.fragment.requirePresenter()).getNavigationPresenter()).showHDE();
                return Unit.INSTANCE;
            }
            // Registration passes the MyBusiness source, true, and the presenter's user as read at
            // the moment of the call.
            default: {
                MyBusinessPresenterImpl presenter = (MyBusinessPresenterImpl) this.fragment.requirePresenter();
                NavigationPresenter navigationPresenter = presenter.getNavigationPresenter();
                User user = presenter.getUser();
                MainActivity activity = (MainActivity) navigationPresenter;
                RegistrationPresenterImpl registrationPresenter = new RegistrationPresenterImpl(GAEvents.Source.MyBusiness, true, user);
                BaseFragment<RegistrationPresenter> registrationFragment = new RegistrationFragment();
                registrationFragment.setPresenter(registrationPresenter);
                activity.showFragment(registrationFragment, true, false);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The variant is stored as given, without any range check.
     */
    public MyBusinessAction(MyBusinessFragment myBusinessFragment, byte variant) {
        this.switching_field = variant;
        this.fragment = myBusinessFragment;
    }
}

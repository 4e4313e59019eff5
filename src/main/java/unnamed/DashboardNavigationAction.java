/*
 * Navigation actions bound to a DashboardFragment. Each call goes from the fragment's presenter,
 * cast to DashboardPresenterImpl, to its navigation presenter, cast to BaseActivity, and takes
 * that activity's NavigatorImpl. actionId 0 and 1 both open courses. 2 and 3 open a webinars
 * screen whose presenter is built with false or true. Any other value opens guides. Webinar and
 * guide screens are shown through the navigator's MainActivity with flags true and false.
 */
package unnamed;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.DashboardPresenter;
import com.alvatra.presenters.contract.GuidesPresenter;
import com.alvatra.presenters.contract.WebinarsPresenter;
import com.alvatra.presenters.impl.DashboardPresenterImpl;
import com.alvatra.presenters.impl.GuidesPresenterImpl;
import com.alvatra.presenters.impl.WebinarsPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.DashboardFragment;
import com.alvatra.views.impl.fragments.GuidesFragment;
import com.alvatra.views.impl.fragments.WebinarsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class DashboardNavigationAction implements Function0<Unit> {
    public final byte actionId;
    public final DashboardFragment fragment;

    public DashboardNavigationAction(DashboardFragment dashboardFragment, byte actionId) {
        this.actionId = actionId;
        this.fragment = dashboardFragment;
    }

    @Override
    public final Unit invoke() {
        byte actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        BaseFragment dashboardFragment = this.fragment;
        switch (actionId) {
            case 0:
                {
                    // These casts assume the presenter is a DashboardPresenterImpl and its
                    // navigation presenter is a BaseActivity. Any other type throws
                    // ClassCastException before navigation starts.
                    NavigatorImpl navigator = ((BaseActivity) ((DashboardPresenterImpl) dashboardFragment.getPresenter()).getNavigationPresenter()).getNavigator();
                    navigator.showCourses();
                    return unit;
                }
            case 1:
                {
                    NavigatorImpl navigator = ((BaseActivity) ((DashboardPresenterImpl) dashboardFragment.getPresenter()).getNavigationPresenter()).getNavigator();
                    navigator.showCourses();
                    return unit;
                }
            case 2:
                {
                    NavigatorImpl navigator = ((BaseActivity) ((DashboardPresenterImpl) dashboardFragment.getPresenter()).getNavigationPresenter()).getNavigator();
                    // Cases 2 and 3 differ only in this constructor argument: false here, true in
                    // case 3. The effect of the flag lives inside WebinarsPresenterImpl.
                    WebinarsPresenterImpl presenter = new WebinarsPresenterImpl(false);
                    MainActivity mainActivity = navigator.getActivity();
                    // A new fragment and presenter are created on every call, so nothing carries
                    // over from a webinars screen shown earlier.
                    BaseFragment<WebinarsPresenter> webinarsFragment = new WebinarsFragment();
                    webinarsFragment.setPresenter(presenter);
                    mainActivity.showFragment(webinarsFragment, true, false);
                    return unit;
                }
            case 3:
                {
                    NavigatorImpl navigator = ((BaseActivity) ((DashboardPresenterImpl) dashboardFragment.getPresenter()).getNavigationPresenter()).getNavigator();
                    WebinarsPresenterImpl presenter = new WebinarsPresenterImpl(true);
                    MainActivity mainActivity = navigator.getActivity();
                    BaseFragment<WebinarsPresenter> webinarsFragment = new WebinarsFragment();
                    webinarsFragment.setPresenter(presenter);
                    mainActivity.showFragment(webinarsFragment, true, false);
                    return unit;
                }
            default:
                {
                    NavigatorImpl navigator = ((BaseActivity) ((DashboardPresenterImpl) dashboardFragment.getPresenter()).getNavigationPresenter()).getNavigator();
                    // Guides are opened the same way as webinars, except that GuidesPresenterImpl
                    // takes no constructor argument.
                    GuidesPresenterImpl presenter = new GuidesPresenterImpl();
                    MainActivity mainActivity = navigator.getActivity();
                    BaseFragment<GuidesPresenter> guidesFragment = new GuidesFragment();
                    guidesFragment.setPresenter(presenter);
                    mainActivity.showFragment(guidesFragment, true, false);
                    return unit;
                }
        }
    }

}

/*
 * Click callback for dashboard list items that goes through the fragment's presenter to
 * navigation. Type 0 treats the clicked item as a Course and shows it by uuid and title, and any
 * other type treats it as a ProductGuide and opens its link. The fragment is held for as long as
 * the callback lives, and its presenter is fetched again on every click, so clicks must arrive
 * while requirePresenter can supply one.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.gate.education.Course;
import com.alvatra.models.contract.data.gate.education.ProductGuide;
import com.alvatra.presenters.contract.DashboardPresenter;
import com.alvatra.presenters.impl.DashboardPresenterImpl;
import com.alvatra.views.impl.fragments.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class DashboardItemClickLambda implements Function1<Object, Unit> {
    public final DashboardFragment fragment;
    public final byte type;

    public DashboardItemClickLambda(DashboardFragment dashboardFragment, byte type) {
        this.type = type;
        this.fragment = dashboardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte type = this.type;
        DashboardFragment dashboardFragment = this.fragment;
        switch (type) {
            case 0:
                Course course = (Course) obj;
                ((BaseActivity) ((DashboardPresenterImpl) dashboardFragment.requirePresenter()).getNavigationPresenter()).getNavigator().showCourse(course.getUuid(), course.getTitle());
                return unit;
            default:
                ProductGuide it = (ProductGuide) obj;
                DashboardPresenter presenter = (DashboardPresenter) dashboardFragment.requirePresenter();
                String link = it.getLink();
                BasePresenterImpl p = (DashboardPresenterImpl) presenter;
                ((BaseActivity) p.getNavigationPresenter()).openLink(link, null);
                return unit;
        }
    }
}

/*
 * Event callback for the courses screen, with the action chosen by the variant byte. Variant 0,
 * and any value other than 1 and 2, opens a course through the activity's navigator by uuid and
 * title. Variant 1 passes a chip selection to the presenter, and variant 2 hands a scroll wrapper
 * to it. The presenter always comes from requirePresenter and is cast to CoursesPresenterImpl.
 */
package unnamed;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.education.Course;
import com.alvatra.models.contract.data.screenhelper.ChipHelper;
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper;
import com.alvatra.presenters.contract.CoursesPresenter;
import com.alvatra.presenters.impl.CoursesPresenterImpl;
import com.alvatra.views.impl.fragments.CoursesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class CoursesEventHandler implements Function1 {

    public final CoursesFragment fragment;
    public final byte variant;

    public CoursesEventHandler(CoursesFragment coursesFragment, byte variant) {
        this.variant = variant;
        this.fragment = coursesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        unit = Unit.INSTANCE;
        byte variant = this.variant;
        BaseFragment coursesFragment = this.fragment;
        switch (variant) {
            case 0:
                Course course = (Course) obj;
                course.getClass();
                // The navigation presenter must be a BaseActivity whose navigator opens the
                // course; any other host throws ClassCastException.
                BaseActivity baseActivity = (BaseActivity) ((CoursesPresenterImpl) ((CoursesPresenter) coursesFragment.requirePresenter())).getNavigationPresenter();
                NavigatorImpl navigatorImpl = baseActivity.getNavigator();
                navigatorImpl.getClass();
                // showCourse receives the uuid and title exactly as the course returns them, with
                // no defaulting here.
                navigatorImpl.showCourse(course.getUuid(), course.getTitle());
                return unit;
            case 1:
                ChipHelper chip = (ChipHelper) obj;
                chip.getClass();
                ((CoursesPresenterImpl) ((CoursesPresenter) coursesFragment.requirePresenter())).select(chip);
                return unit;
            case 2:
                ScrollWrapper wrapper = (ScrollWrapper) obj;
                wrapper.getClass();
                ((CoursesPresenterImpl) coursesFragment.requirePresenter()).setScrollWrapper(wrapper);
                return unit;
            default:
                // This repeats variant 0, so two different variant values lead to identical
                // navigation.
                Course course2 = (Course) obj;
                course2.getClass();
                BaseActivity baseActivity2 = (BaseActivity) ((CoursesPresenterImpl) ((CoursesPresenter) coursesFragment.requirePresenter())).getNavigationPresenter();
                NavigatorImpl navigatorImpl2 = baseActivity2.getNavigator();
                navigatorImpl2.getClass();
                navigatorImpl2.showCourse(course2.getUuid(), course2.getTitle());
                return unit;
        }
    }
}

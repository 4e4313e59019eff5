/*
 * A no-argument action bound to a course fragment. Depending on the mode byte, it either opens the
 * course certificate or shows a course info sheet. Both paths go through the fragment's presenter,
 * which must be a CoursePresenterImpl or the cast throws.
 */
package unnamed;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.gate.education.Course;
import com.alvatra.presenters.contract.CoursePresenter;
import com.alvatra.presenters.impl.CourseInfoSheetPresenterImpl;
import com.alvatra.presenters.impl.CoursePresenterImpl;
import com.alvatra.views.impl.fragments.CourseFragment;
import com.alvatra.views.impl.fragments.CourseInfoSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class CourseFragmentAction implements Function0<Unit> {
    public final byte mode;
    public final CourseFragment fragment;

    public CourseFragmentAction(CourseFragment courseFragment, byte i) {
        this.mode = i;
        this.fragment = courseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CourseFragment courseFragment = this.fragment;
        switch (i) {
            // Mode 0 hands the whole job to the presenter's openCertificate.
            case 0:
                ((CoursePresenterImpl) courseFragment.requirePresenter()).openCertificate();
                return unit;
            default:
                CoursePresenterImpl coursePresenterImpl2 = (CoursePresenterImpl) courseFragment.requirePresenter();
                Course course2 = coursePresenterImpl2.getCourse();
                // If no course is loaded yet, nothing is shown and the action just returns.
                if (course2 != null) {
                    NavigatorImpl navigationPresenter2 = ((BaseActivity) coursePresenterImpl2.getNavigationPresenter()).getNavigator();
                    // Throws NullPointerException if the activity returns no navigator.
                    navigationPresenter2.getClass();
                    // The sheet gets its own presenter wrapping the current course, and that
                    // presenter is set on the fragment before the fragment is shown.
                    CourseInfoSheetPresenterImpl courseInfoSheetPresenterImpl = new CourseInfoSheetPresenterImpl(course2);
                    CourseInfoSheetFragment courseInfoSheetFragment = new CourseInfoSheetFragment();
                    courseInfoSheetFragment.setPresenter(courseInfoSheetPresenterImpl);
                    navigationPresenter2.getActivity().showFragment(courseInfoSheetFragment, true, false);
                }
                return unit;
        }
    }
}

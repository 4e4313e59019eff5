/*
 * Runs as a Kotlin one-argument callback for a course in the completed courses list. It casts the
 * item to Course and then, by the variant set at construction, either opens that course by uuid
 * and title or asks the presenter to open its certificate. The fragment's presenter is fetched on
 * every call through requirePresenter, and Unit is returned so the class fits Function1<Object,
 * Unit>.
 */
package unnamed;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.gate.education.Course;
import com.alvatra.presenters.contract.CompletedCoursesPresenter;
import com.alvatra.presenters.impl.CompletedCoursesPresenterImpl;
import com.alvatra.views.impl.fragments.CompletedCoursesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class CompletedCourseAction implements Function1<Object, Unit> {
   // 0 opens the course, anything else opens its certificate
   public final byte variant;
   public final CompletedCoursesFragment fragment;

   public CompletedCourseAction(CompletedCoursesFragment fragment, byte variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object item) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      CompletedCoursesFragment fragment = this.fragment;
      // The item must be a Course; any other type throws ClassCastException before either branch
      // runs.
      Course course = (Course)item;
      switch (variant) {
         case 0:
            CompletedCoursesPresenter presenter = (CompletedCoursesPresenter)fragment.requirePresenter();
            // Navigation goes through the navigation presenter, cast to BaseActivity, whose
            // navigator opens the course screen.
            NavigatorImpl navigator = ((BaseActivity)((CompletedCoursesPresenterImpl)presenter).getNavigationPresenter()).getNavigator();
            navigator.showCourse(course.getUuid(), course.getTitle());
            break;
         default:
            // Only the uuid goes to the certificate action; the title is used just for the course
            // screen.
            String uuid = course.getUuid();
            ((CompletedCoursesPresenterImpl)fragment.requirePresenter()).openCertificate(uuid);
      }

      return unit;
   }
}

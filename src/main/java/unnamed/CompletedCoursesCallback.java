/*
 * A Kotlin one-argument callback for the completed courses presenter, with its job picked by the
 * mode byte. Mode 0 takes a course certificate and opens its URL through the activity's navigator.
 * Any other mode takes a page of courses: it updates the presenter's paging state, appends the
 * items to its course list and asks the fragment to show the data. Mode 1 and all higher modes run
 * identical code.
 */
package unnamed;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.gate.education.CourseCertificate;
import com.alvatra.models.contract.data.gate.education.CoursesResponse;
import com.alvatra.presenters.impl.CompletedCoursesPresenterImpl;
import com.alvatra.views.contract.CompletedCoursesView;
import com.alvatra.views.impl.fragments.CompletedCoursesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletedCoursesCallback implements Function1<Object, Unit> {
    /**
     * Mode 0 expects a CourseCertificate argument and any other mode a CoursesResponse; a
     * mismatched argument throws ClassCastException.
     */
    public final byte mode;
    public final CompletedCoursesPresenterImpl presenter;

    public CompletedCoursesCallback(CompletedCoursesPresenterImpl completedCoursesPresenterImpl, byte i) {
        this.mode = i;
        this.presenter = completedCoursesPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CompletedCoursesPresenterImpl completedCoursesPresenterImpl = this.presenter;
        switch (i) {
            case 0:
                CourseCertificate courseCertificate = (CourseCertificate) obj;
                // The navigation presenter must be a BaseActivity, or this cast fails.
                NavigatorImpl navigationPresenter = ((BaseActivity) completedCoursesPresenterImpl.getNavigationPresenter()).getNavigator();
                navigationPresenter.getClass();
                navigationPresenter.showCertificate(courseCertificate.getCertificateUrl(), true);
                return unit;
            case 1:
                CoursesResponse coursesResponse = (CoursesResponse) obj;
                completedCoursesPresenterImpl.setHasMore(coursesResponse.getHasNextPage());
                completedCoursesPresenterImpl.setPage(coursesResponse.getPage());
                // Items are appended rather than replacing earlier pages, so the list grows page
                // by page. hasMore and page are already updated by the time showData runs. The
                // view must be a CompletedCoursesFragment.
                completedCoursesPresenterImpl.getCourses().addAll(coursesResponse.getItems());
                ((CompletedCoursesFragment) ((CompletedCoursesView) completedCoursesPresenterImpl.getView())).showData();
                return unit;
            default:
                // The same steps as mode 1.
                CoursesResponse coursesResponse2 = (CoursesResponse) obj;
                completedCoursesPresenterImpl.setHasMore(coursesResponse2.getHasNextPage());
                completedCoursesPresenterImpl.setPage(coursesResponse2.getPage());
                completedCoursesPresenterImpl.getCourses().addAll(coursesResponse2.getItems());
                ((CompletedCoursesFragment) ((CompletedCoursesView) completedCoursesPresenterImpl.getView())).showData();
                return unit;
        }
    }
}

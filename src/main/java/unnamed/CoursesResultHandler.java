/*
 * Receives results for the courses screen and applies them to one CoursesPresenterImpl, picking
 * the handling by the byte given at construction. Code 0, and any code other than 1, takes a
 * single CoursesResponse, passes it to applyResponse and refreshes the fragment. Code 1 takes a
 * three-element list: header items from the first response, the main response from the second, and
 * category chips from the third. It then refreshes the view and logs a view event to Firebase and
 * AppMetrica.
 */
package unnamed;

import androidx.core.os.BundleKt;

import com.alvatra.GAEvents;
import com.alvatra.models.contract.data.gate.education.CategoriesEduResponse;
import com.alvatra.models.contract.data.gate.education.CategoryEdu;
import com.alvatra.models.contract.data.gate.education.CoursesResponse;
import com.alvatra.models.contract.data.screenhelper.ChipHelper;
import com.alvatra.presenters.impl.CoursesPresenterImpl;
import com.alvatra.views.contract.CoursesView;
import com.alvatra.views.impl.fragments.CoursesFragment;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoursesResultHandler implements Function1<Object, Unit> {
    public final byte classId;
    public final CoursesPresenterImpl presenter;

    public CoursesResultHandler(CoursesPresenterImpl coursesPresenterImpl, byte b) {
        this.classId = b;
        this.presenter = coursesPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                CoursesResponse response = (CoursesResponse) obj;
                // getClass serves as a null check, so a null response throws NullPointerException
                // before the presenter is touched.
                response.getClass();
                CoursesPresenterImpl coursesPresenterImpl = this.presenter;
                coursesPresenterImpl.applyResponse(response);
                ((CoursesFragment) ((CoursesView) coursesPresenterImpl.getView())).updateContent();
                return unit;
            case 1:
                List list = (List) obj;
                // The first element goes through CommonHelpers.getNonNull, and elements 1 and 2
                // are null-checked with getClass, so the list must hold three non-null entries in
                // this order.
                CoursesResponse response2 = (CoursesResponse) CommonHelpers.getNonNull(0, list);
                CoursesPresenterImpl coursesPresenterImpl2 = this.presenter;
                ArrayList arrayList = coursesPresenterImpl2.headerItems;
                ArrayList arrayList2 = coursesPresenterImpl2.finishedItems;
                // Items are appended to whatever headerItems already holds, not swapped in.
                arrayList.addAll((Collection) response2.getItems());
                Object obj2 = list.get(1);
                obj2.getClass();
                coursesPresenterImpl2.applyResponse((CoursesResponse) obj2);
                Object obj3 = list.get(2);
                obj3.getClass();
                List<CategoryEdu> items = ((CategoriesEduResponse) obj3).getItems();
                // Chips are added only when categories exist. A leading label_all chip with id
                // "-1", an empty slug and true is followed by one chip per category with false, in
                // list order; e.g. two categories give three chips.
                if (!((Collection) items).isEmpty()) {
                    arrayList2.add(new ChipHelper(coursesPresenterImpl2.getString(com.zaldelin.R.string.label_all), "-1", "", true));
                    for (CategoryEdu categoryEdu : items) {
                        arrayList2.add(new ChipHelper(categoryEdu.getName(), categoryEdu.getUuid(), categoryEdu.getSlug(), false));
                    }
                }
                ((CoursesFragment) ((CoursesView) coursesPresenterImpl2.getView())).updateContent();
                // Analytics fire only in this branch, after the view refresh, with an empty
                // parameter bundle.
                GAEvents.INSTANCE.getFirebase().logEvent("EduCoursesView", BundleKt.bundleOf());
                AppMetrica.reportEvent("EduCoursesView");
                return unit;
            default:
                CoursesResponse response3 = (CoursesResponse) obj;
                response3.getClass();
                CoursesPresenterImpl coursesPresenterImpl3 = this.presenter;
                coursesPresenterImpl3.applyResponse(response3);
                ((CoursesFragment) ((CoursesView) coursesPresenterImpl3.getView())).updateContent();
                return unit;
        }
    }
}

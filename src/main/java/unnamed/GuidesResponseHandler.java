/*
 * Handles guide loading results for a GuidesPresenterImpl, with the handling chosen by its type
 * byte. Type 0 and any value other than 1 pass a single GuidesResponse to onGuidesLoaded, with
 * true only for type 0. Type 1 takes a combined result list, builds category chips, loads the
 * guides with false and reports a view event to two analytics services.
 */
package unnamed;

import androidx.core.os.BundleKt;

import com.alvatra.GAEvents;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.gate.education.CategoriesEduResponse;
import com.alvatra.models.contract.data.gate.education.CategoryEdu;
import com.alvatra.models.contract.data.gate.education.GuidesResponse;
import com.alvatra.models.contract.data.screenhelper.ChipHelper;
import com.alvatra.presenters.impl.GuidesPresenterImpl;
import com.alvatra.views.contract.HeaderView;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GuidesResponseHandler implements Function1<Object, Unit> {
    public final byte type;
    public final GuidesPresenterImpl presenter;

    public GuidesResponseHandler(GuidesPresenterImpl guidesPresenterImpl, byte type) {
        this.type = type;
        this.presenter = guidesPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        GuidesPresenterImpl guidesPresenterImpl = this.presenter;
        switch (type) {
            case 0:
                GuidesResponse guidesResponse = (GuidesResponse) obj;
                guidesResponse.getClass();
                guidesPresenterImpl.onGuidesLoaded(guidesResponse, true);
                return unit;
            case 1:
                // Type 1 expects at least two elements: index 0 a GuidesResponse and index 1 a
                // CategoriesEduResponse. A shorter list throws IndexOutOfBoundsException, and
                // elements of other types throw ClassCastException.
                List list = (List) obj;
                list.getClass();
                NavigationPresenter navigationPresenter = guidesPresenterImpl.getNavigationPresenter();
                ArrayList arrayList = guidesPresenterImpl.cachedGuides;
                com.alvatra.views.contract.HeaderViewKt.setSearchActive(((BaseActivity) navigationPresenter).getHeader());
                Object obj2 = list.get(1);
                obj2.getClass();
                List<CategoryEdu> items = ((CategoriesEduResponse) obj2).getItems();
                // Chips are built only when categories exist. The first is an "All" chip with id
                // -1, an empty slug and the selected flag set, followed by one unselected chip per
                // category in list order. They are appended to the presenter's cachedGuides list
                // without clearing it first.
                if (!((Collection) items).isEmpty()) {
                    arrayList.add(new ChipHelper(guidesPresenterImpl.getString(com.zaldelin.R.string.label_all), "-1", "", true));
                    for (CategoryEdu categoryEdu : items) {
                        arrayList.add(new ChipHelper(categoryEdu.getName(), categoryEdu.getUuid(), categoryEdu.getSlug(), false));
                    }
                }
                Object obj3 = list.get(0);
                obj3.getClass();
                guidesPresenterImpl.onGuidesLoaded((GuidesResponse) obj3, false);
                // The event is logged only after onGuidesLoaded returns, once per type-1 result,
                // under the same name to both Firebase and AppMetrica.
                GAEvents gaEvents = GAEvents.INSTANCE;
                GAEvents.INSTANCE.getFirebase().logEvent("EduGuidesView", BundleKt.bundleOf());
                AppMetrica.reportEvent("EduGuidesView");
                return unit;
            default:
                GuidesResponse guidesResponse2 = (GuidesResponse) obj;
                guidesResponse2.getClass();
                guidesPresenterImpl.onGuidesLoaded(guidesResponse2, false);
                return unit;
        }
    }
}

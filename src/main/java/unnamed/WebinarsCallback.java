/*
 * Applies webinar loading results to a WebinarsPresenterImpl, with the kind byte choosing how.
 * Kind 0 and any kind outside 1 to 3 apply a WebinarsResponse with true as the second argument,
 * while kind 1 passes false. Kind 2 handles a combined list that also builds category chips and
 * reports a view event. Kind 3 accepts any Serializable and applies it only when it is a
 * WebinarsResponse.
 */
package unnamed;

import androidx.core.os.BundleKt;

import com.alvatra.GAEvents;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.gate.education.CategoriesEduResponse;
import com.alvatra.models.contract.data.gate.education.CategoryEdu;
import com.alvatra.models.contract.data.gate.education.WebinarsResponse;
import com.alvatra.models.contract.data.screenhelper.ChipHelper;
import com.alvatra.presenters.impl.WebinarsPresenterImpl;
import com.alvatra.views.impl.fragments.HeaderFragment;
import com.zaldelin.R;

import io.appmetrica.analytics.AppMetrica;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebinarsCallback implements Function1<Object, Unit> {
    public final WebinarsPresenterImpl presenter;
    public final byte kind;

    public WebinarsCallback(WebinarsPresenterImpl webinarsPresenterImpl, byte b) {
        this.kind = b;
        this.presenter = webinarsPresenterImpl;
    }

    @Override
    public final Unit invoke(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                WebinarsResponse webinarsResponse = (WebinarsResponse) obj;
                webinarsResponse.getClass();
                this.presenter.applyResponse(webinarsResponse, true);
                return Unit.INSTANCE;
            case 1:
                WebinarsResponse webinarsResponse2 = (WebinarsResponse) obj;
                webinarsResponse2.getClass();
                this.presenter.applyResponse(webinarsResponse2, false);
                return Unit.INSTANCE;
            case 2:
                // Expects a list with the WebinarsResponse at index 0 and the
                // CategoriesEduResponse at index 1; fewer than two elements throws
                // IndexOutOfBoundsException.
                List obj3 = (List) obj;
                obj3.getClass();
                WebinarsPresenterImpl webinarsPresenterImpl = this.presenter;
                NavigationPresenter navigationPresenter = webinarsPresenterImpl.getNavigationPresenter();
                ArrayList arrayList2 = webinarsPresenterImpl.secondaryItems;
                ((HeaderFragment) ((BaseActivity) navigationPresenter).getHeader()).setSortVisible(webinarsPresenterImpl.getArchive());
                obj2 = obj3.get(1);
                obj2.getClass();
                List<CategoryEdu> items = ((CategoriesEduResponse) obj2).getItems();
                // Chips are appended to secondaryItems without clearing it, and only when
                // categories exist. An "all" chip with id "-1", an empty slug and a true flag
                // comes first, then one chip per category with false, so three categories give
                // four chips.
                if (!items.isEmpty()) {
                    arrayList2.add(new ChipHelper(webinarsPresenterImpl.getString(R.string.label_all), "-1", "", true));
                    for (CategoryEdu category : items) {
                        arrayList2.add(new ChipHelper(category.getName(), category.getUuid(), category.getSlug(), false));
                    }
                }
                Object obj4 = obj3.get(0);
                obj4.getClass();
                // Webinars are applied after the chips are built, and then the same event name is
                // reported to Firebase and AppMetrica.
                webinarsPresenterImpl.applyResponse((WebinarsResponse) obj4, false);
                GAEvents gAEvents = GAEvents.INSTANCE;
                GAEvents.INSTANCE.getFirebase().logEvent("EduWebinarsView", BundleKt.bundleOf());
                AppMetrica.reportEvent("EduWebinarsView");
                return Unit.INSTANCE;
            case 3:
                Object obj5 = (Serializable) obj;
                obj5.getClass();
                // Progress is cleared for every Serializable, so results that are not a
                // WebinarsResponse only reset the progress helper.
                this.presenter.setProgressHelper(null);
                if (obj5 instanceof WebinarsResponse) {
                    this.presenter.applyResponse((WebinarsResponse) obj5, false);
                }
                return Unit.INSTANCE;
            default:
                WebinarsResponse webinarsResponse3 = (WebinarsResponse) obj;
                webinarsResponse3.getClass();
                this.presenter.applyResponse(webinarsResponse3, true);
                return Unit.INSTANCE;
        }
    }
}

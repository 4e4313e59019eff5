/*
 * Callbacks from a webinars list bound to a WebinarsFragment; actionId decides what the argument
 * is. 0 handles a tapped Webinar, 1 a ChipHelper filter selection and any other value a
 * ScrollWrapper scroll state. The filter selection and scroll state are forwarded to the presenter
 * cast as WebinarsPresenterImpl. A non-archived webinar opens its link in a custom tab and is
 * logged. An archived one opens the in-app webinar screen by uuid.
 */
package unnamed;

import androidx.core.os.BundleKt;

import com.alvatra.GAEvents;
import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.gate.education.Webinar;
import com.alvatra.models.contract.data.screenhelper.ChipHelper;
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper;
import com.alvatra.presenters.contract.WebinarsPresenter;
import com.alvatra.presenters.impl.WebinarsPresenterImpl;
import com.alvatra.views.impl.fragments.WebinarsFragment;

import io.appmetrica.analytics.AppMetrica;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class WebinarsItemHandler implements Function1<Object, Unit> {
    public final byte actionId;
    public final WebinarsFragment fragment;

    public WebinarsItemHandler(WebinarsFragment fragment, byte actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        byte actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        WebinarsFragment fragment = this.fragment;
        switch (actionId) {
            case 0:
                {
                    Webinar webinar = (Webinar) obj;
                    BasePresenterImpl basePresenterImpl = (WebinarsPresenterImpl) fragment.getPresenter();
                    // For a non-archived webinar, the EduOpenWebinar event name is sent both
                    // through GAEvents' Firebase handle, with an empty bundle, and to AppMetrica.
                    // Each open is therefore recorded in both.
                    if (!webinar.isArchive()) {
                        File baseDir = IntentUtils.INSTANCE.getInfographicsDir();
                        IntentUtils.INSTANCE.openCustomTab(webinar.getLink());
                        GAEvents gAEvents = GAEvents.INSTANCE;
                        GAEvents.INSTANCE.getFirebase().logEvent("EduOpenWebinar", BundleKt.bundleOf());
                        AppMetrica.reportEvent("EduOpenWebinar");
                    } else {
                        // The navigation presenter must be a BaseActivity, or this cast throws
                        // before showWebinar runs.
                        NavigatorImpl navigator = ((BaseActivity) basePresenterImpl.getNavigationPresenter()).getNavigator();
                        navigator.showWebinar(webinar.getUuid());
                    }
                    return unit;
                }
            case 1:
                {
                    // An argument of the wrong type for the actionId throws ClassCastException at
                    // these casts.
                    ChipHelper filterHelper = (ChipHelper) obj;
                    ((WebinarsPresenterImpl) fragment.getPresenter()).select(filterHelper);
                    return unit;
                }
            default:
                {
                    ScrollWrapper scrollWrapper = (ScrollWrapper) obj;
                    ((WebinarsPresenterImpl) fragment.getPresenter()).setScrollState(scrollWrapper);
                    return unit;
                }
        }
    }

}

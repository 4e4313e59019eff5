/*
 * Reacts to three presenter results for the personal data screen, chosen by the action byte. Case
 * 0 takes a finished Unit signal and either navigates back or opens the title as a deep link. Case
 * 1 and the default branch take a two-item list, an HtmlResponse and a String, and open a simple
 * web view under the policy title or the public offer title.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.HtmlResponse;
import com.alvatra.presenters.impl.PersonalDataPresenterImpl;
import com.alvatra.views.contract.PersonalDataView;
import com.alvatra.views.impl.activities.MainActivity;
import com.zaldelin.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PersonalDataAction implements Function1<Object, Unit> {
    public final byte action;
    public final PersonalDataPresenterImpl presenter;

    public PersonalDataAction(PersonalDataPresenterImpl personalDataPresenterImpl, byte b) {
        this.action = b;
        this.presenter = personalDataPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        byte action = this.action;
        Unit unit = Unit.INSTANCE;
        boolean noTitle = false;
        PersonalDataPresenterImpl presenterImpl = presenter;
        switch (action) {
            case 0:
                ((Unit) obj).getClass();
                String title = presenterImpl.getTitle();
                // A null, empty or whitespace-only title counts as no title. For example, "  "
                // makes isBlank true and sets noTitle.
                if (title == null || StringsKt.isBlank(title)) {
                    noTitle = true;
                }
                // Fullscreen mode is checked first, so it always goes back exactly once, even when
                // there is no title.
                if (presenterImpl.getFullscreen()) {
                    presenterImpl.getNavigationPresenter().back(100L, false, () -> Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                } else if (noTitle) {
                    presenterImpl.getNavigationPresenter().back(100L, false, () -> Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                    presenterImpl.getNavigationPresenter().back(100L, false, () -> Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                } else {
                    // In any other case the non-blank title is passed to handleDeepLink. The view
                    // must be a BaseFragment whose activity is a MainActivity.
                    MainActivity mainActivity = (MainActivity) ((BaseFragment) ((PersonalDataView) presenterImpl.getView())).getBaseActivity();
                    mainActivity.handleDeepLink(title, true);
                }
                return unit;
            case 1:
                List list = (List) obj;
                // The first list item is cast to HtmlResponse and provides the page HTML.
                HtmlResponse htmlResponse = (HtmlResponse) CommonHelpers.getNonNull(0, list);
                String string = presenterImpl.getString(R.string.label_policy_no_quotes);
                String html = htmlResponse.getHtml();
                // list.get(1) throws IndexOutOfBoundsException on a list with fewer than two
                // items, and getClass() then rejects a null second item.
                Object secondItem = list.get(1);
                secondItem.getClass();
                ((MainActivity) presenterImpl.getNavigationPresenter()).openSimpleWebView(string, (String) secondItem, html);
                return unit;
            // Every byte other than 0 and 1 lands here. It does the same as case 1, but with the
            // public offer title.
            default:
                List list2 = (List) obj;
                HtmlResponse htmlResponse2 = (HtmlResponse) CommonHelpers.getNonNull(0, list2);
                String string2 = presenterImpl.getString(R.string.label_public_offer);
                String html2 = htmlResponse2.getHtml();
                Object secondItem2 = list2.get(1);
                secondItem2.getClass();
                ((MainActivity) presenterImpl.getNavigationPresenter()).openSimpleWebView(string2, (String) secondItem2, html2);
                return unit;
        }
    }
}

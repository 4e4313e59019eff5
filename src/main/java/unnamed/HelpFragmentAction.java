/*
 * No-argument callbacks bound to a help fragment, with the variant byte picking the action: 0
 * navigates back, 1 and 2 open the delivery and payment help pages, and any other value opens the
 * returns page. Each action fetches the presenter at call time through requirePresenter, so it
 * must run while the fragment has one.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;

import com.alvatra.presenters.contract.HelpPresenter;
import com.alvatra.presenters.impl.HelpPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.HelpFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class HelpFragmentAction implements Function0<Unit> {
    public final byte variant;
    public final HelpFragment fragment;

    public HelpFragmentAction(HelpFragment helpFragment, byte b) {
        this.variant = b;
        this.fragment = helpFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        HelpFragment helpFragment = this.fragment;
        int i = this.variant;
        switch (i) {
            case 0:
                ((MainActivity) ((HelpPresenterImpl) helpFragment.requirePresenter()).getNavigationPresenter()).back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return unit;
            case 1:
                ((HelpPresenterImpl) ((HelpPresenter) helpFragment.requirePresenter())).showPage(HelpPresenter.HelpPage.Delivery);
                return unit;
            case 2:
                ((HelpPresenterImpl) ((HelpPresenter) helpFragment.requirePresenter())).showPage(HelpPresenter.HelpPage.Payment);
                return unit;
            default:
                ((HelpPresenterImpl) ((HelpPresenter) helpFragment.requirePresenter())).showPage(HelpPresenter.HelpPage.Return);
                return unit;
        }
    }
}

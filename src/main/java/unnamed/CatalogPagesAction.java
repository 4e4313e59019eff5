/*
 * Provides two no-argument actions for a catalog pages screen, picked by kind: kind 0 toggles the
 * page chrome, and any other kind sends an analytics event with the current catalog id. Both act
 * on the fragment passed in and return Unit.
 */
package unnamed;

import android.view.View;
import com.alvatra.GAEvents;
import com.alvatra.presenters.contract.CatalogPagesPresenter;
import com.alvatra.presenters.impl.CatalogPagesPresenterImpl;
import com.alvatra.utils.ViewUtilsKt;
import com.alvatra.views.impl.fragments.CatalogPagesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class CatalogPagesAction implements Function0<Unit> {
    // Selects which action runs.
    public final byte kind;
    public final CatalogPagesFragment fragment;

    public CatalogPagesAction(CatalogPagesFragment catalogPagesFragment, byte b) {
        this.kind = b;
        this.fragment = catalogPagesFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CatalogPagesFragment catalogPagesFragment = this.fragment;
        switch (b) {
            case 0:
                ViewUtilsKt.setVisible(catalogPagesFragment.getBinding().headerPanel, !ViewUtilsKt.isVisible(catalogPagesFragment.getBinding().headerPanel));
                // The footer reads the header's state after it was just flipped, so both panels
                // always end up matching: if the header was visible, both become hidden.
                ViewUtilsKt.setVisible(catalogPagesFragment.getBinding().footerPanel, ViewUtilsKt.isVisible(catalogPagesFragment.getBinding().headerPanel));
                // The overlay is hidden after every toggle.
                catalogPagesFragment.getBinding().pageNavPanel.setVisibility(View.GONE);
                return unit;
            default:
                GAEvents gAEvents = GAEvents.INSTANCE;
                // The presenter must be a CatalogPagesPresenterImpl, or this cast throws.
                gAEvents.catalogGoodsList(((CatalogPagesPresenterImpl) catalogPagesFragment.requirePresenter()).getCatalogId());
                return unit;
        }
    }
}

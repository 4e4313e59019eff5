/*
 * A callback for the kit edit presenter, where kind decides what type of argument is expected.
 * Kind 0 takes a GateResponse, logs the changeSet event, shows the EDIT_KIT message and navigates
 * back. Kind 1 takes Unit and refreshes the product list. Any other kind takes a Kit, stores it
 * and its paging flag on the presenter, adds its products and then refreshes.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.contract.BaseView;
import com.alvatra.models.contract.data.gate.GateResponse;
import com.alvatra.models.contract.data.gate.Kit;
import com.alvatra.presenters.impl.KitEditPresenterImpl;
import com.alvatra.views.impl.fragments.KitEditFragment;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KitEditCallback implements Function1<Object, Unit> {
    public final byte kind;
    public final KitEditPresenterImpl presenter;

    public KitEditCallback(final KitEditPresenterImpl presenter, final byte kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(final Object o) {
        final byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        final KitEditPresenterImpl presenter = this.presenter;
        switch (kind) {
            case 0: {
                ((GateResponse) o).getClass();
                GAEvents.INSTANCE.changeSet();
                BaseView.showMessage(presenter.getView(), "EDIT_KIT");
                presenter.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return unit;
            }
            case 1: {
                ((Unit) o).getClass();
                ((KitEditFragment) presenter.getView()).refreshProducts();
                return unit;
            }
            default: {
                ((Kit) o).getClass();
                presenter.setKit((Kit) o);
                // Products are added to the existing entry copies rather than replacing them, so
                // repeated loads add to what is already there.
                presenter.getEntryCopies().addAll((Collection) ((Kit) o).getProducts());
                presenter.setHasNextPage(((Kit) o).getHasNextPage());
                ((KitEditFragment) presenter.getView()).refreshProducts();
                return unit;
            }
        }
    }
}

/*
 * Single-argument callback for KitEditFragment. Variant 0 takes an order entry and opens its
 * product's details. Any other value takes a ToastType and shows the message_maximum_exceeded
 * string as a toast. It always returns Unit.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.AbstractOrderEntry;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.screenhelper.ToastType;
import com.alvatra.presenters.contract.KitEditPresenter;
import com.alvatra.presenters.impl.KitEditPresenterImpl;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.fragments.KitEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class KitEditActions implements Function1<Object, Unit> {
    // Selects which of the bundled actions this instance runs.
    public final byte variant;
    public final KitEditFragment kitEditFragment;

    public KitEditActions(KitEditFragment fragment, byte variant) {
        this.variant = variant;
        this.kitEditFragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        KitEditFragment fragment = kitEditFragment;
        switch (variant) {
            case 0: {
                AbstractOrderEntry entry = (AbstractOrderEntry) value;
                // A null entry throws NullPointerException before the presenter is fetched.
                entry.getClass();
                KitEditPresenter presenter = (KitEditPresenter) ((BaseFragment) fragment).requirePresenter();
                Product product = entry.getProduct();
                ((ProductPresenterImpl) presenter).openProductDetails(product, null);
                break;
            }
            default: {
                ToastType toastType = (ToastType) value;
                // The ToastType is only null-checked: the same string resource is shown whatever
                // its value.
                toastType.getClass();
                BasePresenterImpl presenterImpl = (KitEditPresenterImpl) ((BaseFragment) fragment).requirePresenter();
                // The null arguments and the two true flags match the showToast call on the
                // failure path of OrderPhoneResponseHandler.
                presenterImpl.getNavigationPresenter().showToast(presenterImpl.getString(com.zaldelin.R.string.message_maximum_exceeded), null, null, null, true, true);
                break;
            }
        }
        return unit;
    }
}

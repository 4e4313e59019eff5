/*
 * Callback for the art search result fragment that turns list events into UI or presenter actions,
 * with the branch chosen by the variant byte given at construction. Variant 0 shows a stock toast,
 * variant 1 adds an entry's product to the cart, and any other value sets the entry's product
 * quantity to zero through the presenter implementation. Each branch returns Unit.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.gate.AbstractOrderEntry;
import com.alvatra.models.contract.data.screenhelper.ToastType;
import com.alvatra.presenters.contract.ArtSearchResultPresenter;
import com.alvatra.presenters.impl.BaseArtSearchResultPresenterImpl;
import com.alvatra.views.impl.fragments.ArtSearchResultFragment;
import com.zaldelin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ArtSearchResultLambda implements Function1<Object, Unit> {

    public final ArtSearchResultFragment fragment;
    public final byte variant;

    public ArtSearchResultLambda(ArtSearchResultFragment artSearchResultFragment, byte variant) {
        this.variant = variant;
        this.fragment = artSearchResultFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ArtSearchResultFragment artSearchResultFragment = this.fragment;
        switch (variant) {
            case 0:
                ToastType toastType = (ToastType) obj;
                // The getClass() calls act as null checks: a null argument, activity or string
                // throws NullPointerException before any UI work happens.
                toastType.getClass();
                // NOT_IN_STOCK picks the more-than-in-stock message; every other toast type gets
                // the maximum-exceeded message.
                int i = toastType == ToastType.NOT_IN_STOCK ? R.string.message_more_than_in_stock : R.string.message_maximum_exceeded;
                BaseActivity baseActivity = artSearchResultFragment.getBaseActivity();
                baseActivity.getClass();
                String string = artSearchResultFragment.getString(i);
                string.getClass();
                baseActivity.showToast(string, null, null, null, true, true);
                return unit;
            case 1:
                AbstractOrderEntry currentItem = (AbstractOrderEntry) obj;
                currentItem.getClass();
                ((ArtSearchResultPresenter) artSearchResultFragment.requirePresenter()).addToCart(currentItem.getProduct());
                return unit;
            // Updating to quantity 0 by product code; a null product from getProduct() throws
            // here.
            default:
                AbstractOrderEntry currentItem2 = (AbstractOrderEntry) obj;
                currentItem2.getClass();
                // The presenter is later cast to BaseArtSearchResultPresenterImpl for
                // updateQuantity, so a presenter not extending it throws ClassCastException.
                ArtSearchResultPresenter artSearchResultPresenter = (ArtSearchResultPresenter) artSearchResultFragment.requirePresenter();
                String code = currentItem2.getProduct().getCode();
                ((BaseArtSearchResultPresenterImpl) artSearchResultPresenter).updateQuantity(0, code);
                return unit;
        }
    }
}

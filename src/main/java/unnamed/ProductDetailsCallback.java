/*
 * One-argument callback for the product details fragment whose meaning depends on type. Type 0
 * receives a Product, refreshes the photos and then shows it as the selected variant. Type 1
 * receives a Rect and shows a showcase hint for it, but only when the presenter's isShowcase is
 * false. Any other value receives a Boolean and pushes the presenter's current product into the
 * adapters.
 */
package unnamed;

import android.graphics.Rect;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.screenhelper.ShowcaseAlertPosition;
import com.alvatra.presenters.contract.ProductDetailsPresenter;
import com.alvatra.presenters.impl.ProductDetailsBasePresenterImpl;
import com.alvatra.presenters.impl.ProductDetailsPresenterImpl;
import com.alvatra.views.impl.fragments.ProductDetailsFragment;
import com.zaldelin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductDetailsCallback implements Function1<Object, Unit> {

    public final byte type;
    public final ProductDetailsFragment fragment;

    public ProductDetailsCallback(ProductDetailsFragment productDetailsFragment, byte b) {
        this.type = b;
        this.fragment = productDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.type) {
            case 0:
                Product product = (Product) obj;
                this.fragment.refreshPhotos();
                this.fragment.showSelectedVariant(product);
                break;
            case 1:
                // The rectangle is handed to showScreenShowcase together with the BOTTOM position.
                Rect rect = (Rect) obj;
                ProductDetailsFragment fragment = this.fragment;
                ProductDetailsPresenterImpl productDetailsPresenterImpl = (ProductDetailsPresenterImpl) fragment.requirePresenter();
                // A true isShowcase makes this branch do nothing.
                if (!productDetailsPresenterImpl.isShowcase()) {
                    NavigationPresenter navigationPresenter = productDetailsPresenterImpl.getNavigationPresenter();
                    String string = productDetailsPresenterImpl.getString(R.string.label_want_more);
                    ShowcaseAlertPosition showcaseAlertPosition = ShowcaseAlertPosition.BOTTOM;
                    String string2 = productDetailsPresenterImpl.getString(R.string.label_by_clicking_plus);
                    ((BaseActivity) navigationPresenter).showScreenShowcase(rect, showcaseAlertPosition, string, string2, false, 0);
                    break;
                }
                break;
            default:
                // The argument must be a non-null Boolean, because unboxing null throws
                // NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The product comes from the presenter, not from the argument. True is passed as
                // the second value and the Boolean as the third.
                this.fragment.updateProductInAdapters(((ProductDetailsBasePresenterImpl) ((ProductDetailsPresenter) this.fragment.requirePresenter())).getProduct(), true, booleanValue);
                break;
        }
        return Unit.INSTANCE;
    }
}

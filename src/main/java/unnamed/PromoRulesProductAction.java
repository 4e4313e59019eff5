/*
 * Two-argument callback for the promo rules fragment that sends product actions to the presenter
 * and keeps the fragment's adapter in step. Type 0 opens product details. Type 1 buys a product,
 * then pushes the local cart and the product into the adapter. Any other value updates the product
 * through ProductPresenter.updateProduct and refreshes it in the adapter. The buy and update calls
 * each get a PromoRulesUpdateHandler and a PromoRulesAction bound to the same fragment and
 * product, with byte 0 when buying and 1 when updating.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.presenters.contract.ProductPresenter;
import com.alvatra.presenters.contract.PromoRulesPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.adapters.PromoRulesAdapter;
import com.alvatra.views.impl.fragments.PromoRulesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class PromoRulesProductAction implements Function2<Object, Object, Unit> {

    public final byte type;
    public final PromoRulesFragment fragment;

    public PromoRulesProductAction(PromoRulesFragment promoRulesFragment, byte b) {
        this.type = b;
        this.fragment = promoRulesFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Here the arguments come as product then source, while type 1 receives them the
                // other way round, source first.
                Product product = (Product) obj;
                GAEvents.Source source = (GAEvents.Source) obj2;
                ((ProductPresenterImpl) ((PromoRulesPresenter) this.fragment.requirePresenter())).openProductDetails(product, source);
                break;
            case 1:
                GAEvents.Source source2 = (GAEvents.Source) obj;
                Product product2 = (Product) obj2;
                ProductPresenter productPresenter = (ProductPresenter) this.fragment.requirePresenter();
                PromoRulesFragment promoRulesFragment = this.fragment;
                ((ProductPresenterImpl) productPresenter).buyProduct(source2, product2, null, false, new PromoRulesUpdateHandler(promoRulesFragment, product2, (byte) 0), new PromoRulesAction(promoRulesFragment, product2, (byte) 0));
                // The adapter field may be null, so each use checks it. Without an adapter only
                // the presenter call runs.
                PromoRulesAdapter promoRulesAdapter = this.fragment.promoRulesAdapter;
                if (promoRulesAdapter != null) {
                    // The adapter receives the presenter's local cart before the product is
                    // refreshed below.
                    promoRulesAdapter.setLocalCart(((ProductPresenterImpl) ((PromoRulesPresenter) this.fragment.requirePresenter())).getLocalCart());
                }
                PromoRulesAdapter promoRulesAdapter2 = this.fragment.promoRulesAdapter;
                if (promoRulesAdapter2 != null) {
                    // CART_NO_ANIMATION is used for both the buy and the update refresh.
                    promoRulesAdapter2.updateProduct(product2, ProductUpdateType.CART_NO_ANIMATION);
                    break;
                }
                break;
            default:
                // Only the first argument is read; the second is ignored.
                Product product3 = (Product) obj;
                // Called as a static helper with the presenter first and true as the third
                // argument.
                ProductPresenter.updateProduct((ProductPresenter) this.fragment.requirePresenter(), product3, true, new PromoRulesUpdateHandler(this.fragment, product3, (byte) 1), new PromoRulesAction(this.fragment, product3, (byte) 1));
                PromoRulesAdapter promoRulesAdapter3 = this.fragment.promoRulesAdapter;
                if (promoRulesAdapter3 != null) {
                    promoRulesAdapter3.updateProduct(product3, ProductUpdateType.CART_NO_ANIMATION);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Two-argument callback for the top categories fragment; kind picks the product event. 0 opens
 * product details, 1 buys the product, and any other kind handles an updated product at a row.
 * Argument order differs: kind 1 takes the source first, the others take the product first.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.GAEvents;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.presenters.contract.ProductPresenter;
import com.alvatra.presenters.contract.TopCategoriesPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.fragments.TopCategoriesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class TopCategoriesProductCallback implements Function2<Object, Object, Unit> {
    public final byte kind;
    public final TopCategoriesFragment fragment;

    public TopCategoriesProductCallback(TopCategoriesFragment topCategoriesFragment, byte b) {
        this.kind = b;
        this.fragment = topCategoriesFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Product product = (Product) obj;
                GAEvents.Source source = (GAEvents.Source) obj2;
                ((ProductPresenterImpl) ((TopCategoriesPresenter) this.fragment.requirePresenter())).openProductDetails(product, source);
                return Unit.INSTANCE;
            case 1:
                GAEvents.Source source2 = (GAEvents.Source) obj;
                Product product2 = (Product) obj2;
                TopCategoriesFragment topCategoriesFragment = this.fragment;
                ProductPresenter productPresenter = (ProductPresenter) topCategoriesFragment.requirePresenter();
                // Both follow-up actions capture the fragment and the product, and they go to
                // buyProduct as its last two arguments.
                SwitchLambda productFragmentAction = new SwitchLambda(topCategoriesFragment, product2, (byte) 16);
                MultiActionLambda topCategoriesProductAction = new MultiActionLambda(topCategoriesFragment, product2, (byte) 1);
                ProductPresenterImpl productPresenterImpl = (ProductPresenterImpl) productPresenter;
                // null and false fill buyProduct's third and fourth parameters.
                productPresenterImpl.buyProduct(source2, product2, null, false, productFragmentAction, topCategoriesProductAction);
                return Unit.INSTANCE;
            default:
                Product updated = (Product) obj;
                int intValue = ((Integer) obj2).intValue();
                // The callbacks given to updateProduct are bound to the same row index as the
                // redraw below.
                TopCategoriesFragment topCategoriesFragment2 = this.fragment;
                ((ProductPresenter) topCategoriesFragment2.requirePresenter()).updateProduct(updated, true, new TopCategoriesCallback(topCategoriesFragment2, intValue, (byte) 1), new MultiActionLambda(topCategoriesFragment2, intValue, (byte) 4));
                // -1 means the product has no row: updateProduct still runs but nothing is
                // redrawn. Otherwise, for example, row 2 is notified with CART_NO_ANIMATION.
                if (intValue != -1) {
                    RecyclerView.Adapter productsAdapter = topCategoriesFragment2.productsAdapter;
                    if (productsAdapter != null) {
                        productsAdapter.notifyItemChanged(intValue, ProductUpdateType.CART_NO_ANIMATION);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

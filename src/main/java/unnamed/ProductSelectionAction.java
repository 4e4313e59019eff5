/*
 * Handles a buy request from a product details fragment. Given a GAEvents.Source and a Product, it
 * finds the product's position in the captured list and asks the fragment's presenter to buy it.
 * The kind byte only changes which follow-up callbacks are passed along with that position.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.presenters.contract.ProductPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class ProductSelectionAction implements Function2<Object, Object, Unit> {
    public final byte kind;
    public final ArrayList products;
    public final BaseProductDetailsFragment fragment;

    public ProductSelectionAction(ArrayList products, BaseProductDetailsFragment baseProductDetailsFragment, byte kind) {
        this.kind = kind;
        this.products = products;
        this.fragment = baseProductDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        BaseProductDetailsFragment baseProductDetailsFragment = this.fragment;
        ArrayList products = this.products;
        switch (kind) {
            case 0: {
                GAEvents.Source source = (GAEvents.Source) first;
                Product product = (Product) second;
                // Both arguments are null-checked through getClass, so a null source or product
                // throws before the presenter is reached.
                source.getClass();
                product.getClass();
                // indexOf matches by equals and returns the first match. It returns -1 when the
                // product is absent, and that -1 is passed on unchanged to the callbacks built
                // from it.
                int indexOf = products.indexOf(product);
                ((ProductPresenterImpl) baseProductDetailsFragment.requirePresenter()).buyProduct(source, product, null, false, new ProductCartUpdateHandler(baseProductDetailsFragment, indexOf, (byte) 1), new ProductRefreshAction(baseProductDetailsFragment, indexOf, (byte) 0));
                return unit;
            }
            default: {
                GAEvents.Source source = (GAEvents.Source) first;
                Product product = (Product) second;
                source.getClass();
                product.getClass();
                // Here the second callback gets the whole list and the product instead of the
                // index. The presenter must be a ProductPresenterImpl or the cast fails.
                int indexOf = products.indexOf(product);
                ((ProductPresenterImpl) baseProductDetailsFragment.requirePresenter()).buyProduct(source, product, null, false, new ProductCartUpdateHandler(baseProductDetailsFragment, indexOf, (byte) 0), new ProductFilterValueClick(baseProductDetailsFragment, products, product, (byte) 1));
                return unit;
            }
        }
    }
}

/*
 * Bundles a target object, an integer and a kind byte into a no-argument callback whose invoke
 * picks one action by kind. Kind 0 writes the integer into a Compose int state. Kind 3 returns the
 * bidi run direction at that offset of a selectable's text layout. Kinds 1, 2 and every other
 * value tell a fragment's product adapter to redraw one row with the cart-without-animation
 * payload. Each kind must be paired with the matching target type, since target is cast without a
 * check.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.views.impl.fragments.ProductsQuickSearchFragment;
import com.alvatra.views.impl.fragments.ProductsShoppingFragment;
import com.alvatra.views.impl.fragments.TopCategoriesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class AdapterRefreshAction implements Function0 {
    /**
     * Selects the branch in invoke; if the target's runtime type does not match the branch, the
     * cast throws ClassCastException.
     */
    public final byte kind;
    public final Object target;
    /**
     * Used as a state value, an adapter position or a character offset depending on kind; for the
     * adapter kinds -1 means there is no row.
     */
    public final int position;

    public AdapterRefreshAction(Object target, int position, byte kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int position = this.position;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((SnapshotMutableIntStateImpl) target).setIntValue(position);
                return unit;
            case 1:
                ProductsQuickSearchFragment productsQuickSearchFragment = (ProductsQuickSearchFragment) target;
                // The redraw is skipped when the view is detached, the position is -1 or the
                // adapter is null, so a callback that runs after the view is gone does nothing.
                if (productsQuickSearchFragment.isViewAttached() && position != -1 && productsQuickSearchFragment.productsAdapter != null) {
                    productsQuickSearchFragment.productsAdapter.notifyItemChanged(position, ProductUpdateType.CART_NO_ANIMATION);
                }
                break;
            case 2:
                ProductsShoppingFragment productsShoppingFragment = (ProductsShoppingFragment) target;
                if (productsShoppingFragment.isViewAttached() && position != -1 && productsShoppingFragment.productsAdapter != null) {
                    productsShoppingFragment.productsAdapter.notifyItemChanged(position, ProductUpdateType.CART_NO_ANIMATION);
                }
                break;
            case 3:
                // Unlike the other kinds, this returns the layout's direction value rather than
                // Unit.
                return ((SelectableInfo) target).getTextLayoutResult().getMultiParagraph().getBidiRunDirection(position);
            default:
                TopCategoriesFragment topCategoriesFragment = (TopCategoriesFragment) target;
                if (topCategoriesFragment.isViewAttached() && position != -1 && topCategoriesFragment.productsAdapter != null) {
                    topCategoriesFragment.productsAdapter.notifyItemChanged(position, ProductUpdateType.CART_NO_ANIMATION);
                }
                break;
        }
        return unit;
    }
}

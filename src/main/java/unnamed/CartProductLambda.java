/*
 * Callback that receives a Boolean and updates the cart fragment's product row. It does nothing
 * once the fragment's view is detached. Kind 0 passes the Boolean as the third
 * notifyProductChanged argument and true as the second; any other kind swaps the two.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.views.impl.fragments.CartFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CartProductLambda implements Function1<Object, Unit> {
   public final byte kind;
   public final CartFragment fragment;
   public final Product product;

   public CartProductLambda(CartFragment fragment, Product product, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.product = product;
   }

   @Override
   public final Unit invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      // The argument is unboxed to a Boolean, so a null argument throws NullPointerException.
      boolean value = (Boolean)arg;
      CartFragment fragment = this.fragment;
      switch (this.kind) {
         case 0:
            if (fragment.isViewAttached()) {
               Product product = this.product;
               fragment.notifyProductChanged(product, true, value, 0, -1, -1);
               // Kind 0 updates the favorite entry only when the value is true. The default branch
               // below updates it every time.
               if (value) {
                  fragment.updateFavoriteEntry(product.getAxaptaCode());
               }
            }
            return unit;
         default:
            if (fragment.isViewAttached()) {
               Product product = this.product;
               fragment.notifyProductChanged(product, value, true, 0, -1, -1);
               fragment.updateFavoriteEntry(product.getAxaptaCode());
            }
            return unit;
      }
   }
}

/*
 * Opens a product from the product-details fragment as a three-argument callback. The first
 * argument is the event source and the second the product. The kind byte picks which
 * ProductDetailsCallback kind travels with the open request.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.presenters.contract.ProductPresenter;
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProductDetailsLambda implements Function3 {
   public final byte kind;
   public final BaseProductDetailsFragment fragment;

   public ProductDetailsLambda(BaseProductDetailsFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // Delegates to f, which holds the whole body; the third argument is never read.
      return f(first, second, third);
   }

   public final Object f(Object first, Object second, Object third) {
      Unit unit = Unit.INSTANCE;
      BaseProductDetailsFragment fragment = this.fragment;
      GAEvents.Source source = (GAEvents.Source)first;
      Product product = (Product)second;
      // Kinds 0 and 1 pass callback kinds 1 and 6, and any other kind passes callback kind 2. Each
      // call passes null as the fourth argument and 4 as the last.
      switch (this.kind) {
         case 0:
            ProductPresenter.openProduct((ProductPresenter)fragment.getPresenter(), source, product, null, new ProductDetailsCallback(fragment, product, (byte)1), 4);
            return unit;
         case 1:
            ProductPresenter.openProduct((ProductPresenter)fragment.getPresenter(), source, product, null, new ProductDetailsCallback(fragment, product, (byte)6), 4);
            return unit;
         default:
            ProductPresenter.openProduct((ProductPresenter)fragment.getPresenter(), source, product, null, new ProductDetailsCallback(fragment, product, (byte)2), 4);
            return unit;
      }
   }
}

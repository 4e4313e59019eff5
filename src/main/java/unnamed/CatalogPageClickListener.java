/*
 * Handles a click on a pin placed on a catalog page image by passing the pin's ref either to the
 * product details screen or to the fast buy action. The variant byte set at construction picks the
 * action. The adapter supplies the presenter on each click, so whichever presenter the adapter
 * holds at that moment is the one used.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.models.contract.data.gate.CatalogPagePin;
import com.alvatra.presenters.impl.CatalogPagesPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.CatalogPagesFragment;

public final class CatalogPageClickListener implements View.OnClickListener {
   // 0 opens the pinned item by its numeric id, anything else starts the fast buy for it
   public final byte variant;
   public final CatalogPagePin pin;
   public final CatalogPagesFragment.ViewPagerImagesAdapter adapter;

   public CatalogPageClickListener(CatalogPagePin pin, CatalogPagesFragment.ViewPagerImagesAdapter adapter, byte variant) {
      this.variant = variant;
      this.pin = pin;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      byte variant = this.variant;
      CatalogPagesFragment.ViewPagerImagesAdapter adapter = this.adapter;
      CatalogPagePin pin = this.pin;
      // Variant 0 goes to the details screen; every other value, including negative bytes, takes
      // the fast buy branch.
      switch (variant) {
         case 0:
            // The ref is the product's code.
            String ref = pin.getRef();
            // A pin without a ref does nothing in either branch.
            if (ref != null) {
               NavigationPresenter navigationPresenter;
               // The presenter is cast to the concrete implementation and its navigation presenter
               // to MainActivity, so hosting the adapter anywhere else throws ClassCastException.
               navigationPresenter = ((CatalogPagesPresenterImpl)adapter.getPresenter()).getNavigationPresenter();
               ((MainActivity)navigationPresenter).showScreenProductDetails(ref, null, null, false, false, com.alvatra.GAEvents.Source.Catalog, null, null);
            }

            // Returning here keeps the details branch from also running the fast buy branch.
            return;
         default:
            String fastBuyRef = pin.getRef();
            if (fastBuyRef != null) {
               ((CatalogPagesPresenterImpl)adapter.getPresenter()).showProductFastBuy(fastBuyRef);
            }
      }
   }
}

/*
 * Handles product-detail callbacks chosen by id. Id 0 takes an Image: a tap on the current image
 * opens a photos screen, and any other image scrolls the image list to it. The other ids take a
 * Boolean and refresh the product in the fragment's adapters. Ids 1 and 2, and any id above 5,
 * pass it as the first flag; ids 3 to 5 pass it as the second. The other flag is fixed to true in
 * each case.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.models.contract.data.gate.Image;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.presenters.impl.ProductDetailsPresenterImpl;
import com.alvatra.presenters.impl.ProductPhotosPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment;
import com.alvatra.views.impl.fragments.ProductPhotosFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductDetailsLambda implements Function1<Object, Unit> {
   // selects which lambda body runs
   public final byte classId;
   public final Product product;
   public final BaseProductDetailsFragment fragment;

   /**
    * Fixes id 0, the image branch.
    */
   public ProductDetailsLambda(Product product, BaseProductDetailsFragment fragment) {
      this.classId = 0;
      this.product = product;
      this.fragment = fragment;
   }

   public ProductDetailsLambda(BaseProductDetailsFragment fragment, Product product, byte classId) {
      this.classId = classId;
      this.fragment = fragment;
      this.product = product;
   }

   @Override
   public final Unit invoke(Object value) {
      byte classId = this.classId;
      Product product = this.product;
      BaseProductDetailsFragment fragment = this.fragment;
      Unit result = Unit.INSTANCE;
      switch(classId) {
         case 0:
            Image image = (Image) value;
            if (image.isCurrent()) {
               // The guard checks this lambda's product, but the photos presenter is built from
               // the presenter's own product and last offset.
               if (!product.getImagesForGalleryWithZoom().isEmpty()) {
                  ProductDetailsPresenterImpl presenter = (ProductDetailsPresenterImpl)fragment.requirePresenter();
                  NavigationPresenter navigationPresenter = presenter.getNavigationPresenter();
                  ProductPhotosPresenterImpl photosPresenter = new ProductPhotosPresenterImpl(presenter.getProduct(), presenter.getLastOffset());
                  // The navigation presenter is cast to MainActivity when this fragment is shown,
                  // so any other implementation throws at that point.
                  ProductPhotosFragment photosFragment = new ProductPhotosFragment();
                  photosFragment.setPresenter(photosPresenter);
                  ((MainActivity)navigationPresenter).showFragment(photosFragment, true, false);
               }
            } else {
               // indexOf compares with equals over the presenter's image list and gives -1 when
               // the image is absent, in which case nothing scrolls; a null layout manager also
               // skips the scroll.
               int index = ((ProductDetailsPresenterImpl)fragment.requirePresenter()).getImages().indexOf(image);
               if (index >= 0) {
                  LinearLayoutManager layoutManager = fragment.getLayoutManager();
                  if (layoutManager != null) {
                     layoutManager.smoothScrollToPosition(fragment.getBinding().rvImages, null, index);
                  }
               }
            }

            return result;
         case 1: {
            // value must be a Boolean; null throws on unboxing.
            boolean flag = (Boolean) value;
            fragment.updateProductInAdapters(product, flag, true);
            return result;
         }
         case 2: {
            boolean flag = (Boolean) value;
            fragment.updateProductInAdapters(product, flag, true);
            return result;
         }
         case 3: {
            boolean flag = (Boolean) value;
            // Here the value goes to the second flag and the first flag is fixed to true.
            fragment.updateProductInAdapters(product, true, flag);
            return result;
         }
         case 4: {
            boolean flag = (Boolean) value;
            fragment.updateProductInAdapters(product, true, flag);
            return result;
         }
         case 5: {
            boolean flag = (Boolean) value;
            fragment.updateProductInAdapters(product, true, flag);
            return result;
         }
         default: {
            boolean flag = (Boolean) value;
            fragment.updateProductInAdapters(product, flag, true);
            return result;
         }
      }
   }
}

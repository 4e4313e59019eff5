/*
 * Callbacks for the product photo screen, with the byte mode given at construction choosing one.
 * Mode 0 takes an Image and toggles the header and footer overlays; any other mode takes an
 * Integer position, marks a preview as selected and scrolls the preview to that position.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.Image;
import com.alvatra.utils.ViewUtilsKt;
import com.alvatra.views.impl.fragments.ProductPhotosFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ProductPhotosAction implements Function1<Object, Unit> {
    public final byte mode;
    public final ProductPhotosFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ProductPhotosFragment productPhotosFragment = this.fragment;
        switch (mode) {
            case 0:
                Image image = (Image) obj;
                // The Image is only null-checked, and its content is not used. Each overlay is
                // flipped from its own current visibility, so if the header and footer ever
                // differ, they stay opposite after every tap.
                image.getClass();
                ViewUtilsKt.setVisible(productPhotosFragment.getBinding().photosHeader.getRoot(), !androidx.core.view.ViewKt.isVisible(productPhotosFragment.getBinding().photosHeader.getRoot()));
                ViewUtilsKt.setVisible(productPhotosFragment.getBinding().photosFooter.getRoot(), !androidx.core.view.ViewKt.isVisible(productPhotosFragment.getBinding().photosFooter.getRoot()));
                return unit;
            default:
                // obj must be an Integer in this mode; anything else throws ClassCastException.
                int intValue = ((Integer) obj).intValue();
                productPhotosFragment.previewSelected = true;
                productPhotosFragment.scrollPreviewToPosition(intValue);
                return unit;
        }
    }

    public ProductPhotosAction(ProductPhotosFragment productPhotosFragment, byte mode) {
        this.mode = mode;
        this.fragment = productPhotosFragment;
    }
}

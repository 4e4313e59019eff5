/*
 * Turns a click into a position-based action, with mode choosing the action. Mode 0 hands the
 * position to the listener of a ProductsPhotosPreviewsAdapter. Any other mode moves the
 * review-media view pager of a ReviewMediaGalleryFragment to that position.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.adapters.ProductsPhotosPreviewsAdapter;
import com.alvatra.views.impl.fragments.ReviewMediaGalleryFragment;

import kotlin.reflect.KProperty;

public final class GalleryClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Fixed when the listener is built, so a click reports the index bound at that moment, even if
     * the items later move.
     */
    public final int position;
    public final byte mode;

    public GalleryClickListener(Object obj, int i, byte mode) {
        this.mode = mode;
        this.target = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        byte mode = this.mode;
        int i = this.position;
        Object obj = this.target;
        switch (mode) {
            case 0:
                ProductsPhotosPreviewsAdapter adapter = (ProductsPhotosPreviewsAdapter) obj;
                // The position is boxed to an Integer because the adapter's listener takes an
                // object argument.
                adapter.getListener().invoke(Integer.valueOf(i));
                return;
            default:
                ReviewMediaGalleryFragment galleryFragment = (ReviewMediaGalleryFragment) obj;
                // Uses the binding's view pager, so the fragment's binding must exist when the
                // click arrives.
                galleryFragment.getBinding().vpReviewMedia.setCurrentItem(i);
                return;
        }
    }
}

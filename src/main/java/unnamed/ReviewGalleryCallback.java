/*
 * One-argument callback for a review media gallery. Kind 0 takes a zoom image view and posts a
 * dispatch to that view. Any other kind takes an Integer position, moves the media pager to it and
 * posts a follow-up action.
 */
package unnamed;

import com.alvatra.views.impl.fragments.ReviewMediaGalleryFragment;
import com.alvatra.views.impl.widgets.ReviewZoomImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ReviewGalleryCallback implements Function1<Object, Unit> {
    public final byte kind;
    public final ReviewMediaGalleryFragment fragment;

    public ReviewGalleryCallback(ReviewMediaGalleryFragment reviewMediaGalleryFragment, byte kind) {
        this.kind = kind;
        this.fragment = reviewMediaGalleryFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ReviewMediaGalleryFragment reviewMediaGalleryFragment = this.fragment;
        switch (kind) {
            case 0:
                ReviewZoomImageView reviewZoomImageView = (ReviewZoomImageView) obj;
                // Posting runs the dispatch later on the UI thread rather than inside this call.
                reviewZoomImageView.post(new DispatchRunnable3(reviewMediaGalleryFragment, reviewZoomImageView, (byte) 8));
                return unit;
            default:
                int position = (Integer) obj;
                // A position of -1 changes and posts nothing. Otherwise the follow-up is posted to
                // the pager after setCurrentItem, so it runs after the page change has been
                // requested. Unboxing throws if the argument is null.
                if (position != -1) {
                    reviewMediaGalleryFragment.getBinding().vpReviewMedia.setCurrentItem(position);
                    reviewMediaGalleryFragment.getBinding().vpReviewMedia.post(new FragmentDeferredAction(reviewMediaGalleryFragment, (byte) 0));
                }
                return unit;
        }
    }
}

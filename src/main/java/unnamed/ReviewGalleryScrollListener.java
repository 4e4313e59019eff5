/*
 * On every scroll change, tells the review-gallery presenter whether the view can still scroll
 * horizontally in the positive direction.
 */
package unnamed;

import android.view.View;

import com.alvatra.presenters.contract.ReviewMediaGalleryPresenter;
import com.alvatra.presenters.impl.ReviewMediaGalleryPresenterImpl;
import com.alvatra.views.impl.fragments.ReviewMediaGalleryFragment;

import kotlin.reflect.KProperty;

public final class ReviewGalleryScrollListener implements View.OnScrollChangeListener {
    public final ReviewMediaGalleryFragment fragment;

    public ReviewGalleryScrollListener(ReviewMediaGalleryFragment reviewMediaGalleryFragment) {
        this.fragment = reviewMediaGalleryFragment;
    }

    /**
     * canScrollHorizontally(1) asks about the positive direction, so the presenter receives true
     * once no further scrolling that way is possible. The four offset arguments are ignored.
     */
    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        ((ReviewMediaGalleryPresenterImpl) this.fragment.requirePresenter()).onLoadStateChanged(!view.canScrollHorizontally(1));
    }
}

/*
 * Actions for the reviews list fragment; a byte mode fixed at construction chooses one in invoke,
 * which returns Unit for every mode. Mode 0 opens the add-review screen for the presenter's
 * product, and mode 1 navigates back. Mode 2 handles the list's scroll position and then scrolls
 * to the selected review after the next layout. Any other mode asks the presenter to load more
 * reviews if needed.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.presenters.impl.ReviewsXmlPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.ReviewsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ReviewsFragmentAction implements Function0<Unit> {
    public final byte mode;
    public final ReviewsFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ReviewsFragment reviewsFragment = this.fragment;
        switch (mode) {
            case 0:
                ReviewsXmlPresenterImpl reviewsXmlPresenterImpl = (ReviewsXmlPresenterImpl) reviewsFragment.requirePresenter();
                NavigationPresenter navigationPresenter = reviewsXmlPresenterImpl.getNavigationPresenter();
                // The navigation presenter is then cast to MainActivity, so this mode throws
                // ClassCastException when navigation runs through another type.
                String axaptaCode = reviewsXmlPresenterImpl.product.getAxaptaCode();
                // The add-review form of this product.
                ((MainActivity) navigationPresenter).openAddReview(axaptaCode, true, false);
                return unit;
            case 1:
                ReviewsXmlPresenterImpl reviewsXmlPresenterImpl2 = (ReviewsXmlPresenterImpl) reviewsFragment.requirePresenter();
                // The app navigates back (it has no tablet side panel).
                reviewsXmlPresenterImpl2.getNavigationPresenter().back(100L, false, () -> Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return unit;
            case 2:
                // A pending scroll-to-top is served once: the list jumps to position 0 and the
                // flag is cleared, so later passes do not jump again; with no layout manager the
                // jump is skipped but the flag is still cleared. Otherwise a TaskDispatcher with
                // mode 28 is queued on the list view.
                if (reviewsFragment.shouldScrollToTop) {
                    RecyclerView.LayoutManager layoutManager = reviewsFragment.getBinding().rvReviews.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPosition(0);
                    }
                    reviewsFragment.shouldScrollToTop = false;
                } else {
                    reviewsFragment.getBinding().rvReviews.post(new TaskDispatcher((byte) 28, reviewsFragment));
                }
                // In both branches, scrollToSelectedAfterListCommit runs once, on the list's next
                // layout.
                androidx.core.view.ViewKt.doOnNextLayout(reviewsFragment.getBinding().rvReviews, v -> { reviewsFragment.scrollToSelectedAfterListCommit(); return Unit.INSTANCE; });
                return unit;
            default:
                ((ReviewsXmlPresenterImpl) reviewsFragment.requirePresenter()).loadMoreIfNeeded();
                return unit;
        }
    }

    public ReviewsFragmentAction(ReviewsFragment reviewsFragment, byte mode) {
        this.mode = mode;
        this.fragment = reviewsFragment;
    }
}

package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.presenters.impl.ReviewsXmlPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.ReviewsFragment;
import com.alvatra.views.impl.fragments.ReviewsFragment$showData$lambda$0$$inlined$doOnNextLayout$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * One Function0 serving several reviews-fragment callbacks, selected by mode. All modes return
 * Unit.
 */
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
                KProperty[] kPropertyArr = ReviewsFragment.bindingProperties;
                ReviewsXmlPresenterImpl reviewsXmlPresenterImpl = (ReviewsXmlPresenterImpl) reviewsFragment.requirePresenter();
                NavigationPresenter navigationPresenter = reviewsXmlPresenterImpl.getNavigationPresenter();
                String axaptaCode = reviewsXmlPresenterImpl.product.getAxaptaCode();
                ((MainActivity) navigationPresenter).openProduct(axaptaCode, true, false);
                return unit;
            case 1:
                KProperty[] kPropertyArr2 = ReviewsFragment.bindingProperties;
                ReviewsXmlPresenterImpl reviewsXmlPresenterImpl2 = (ReviewsXmlPresenterImpl) reviewsFragment.requirePresenter();
                // On tablets the side panel is closed. Otherwise the app navigates back.
                if (!((MainActivity) reviewsXmlPresenterImpl2.getNavigationPresenter()).isTabletMode()) {
                    NavigationPresenter.goBackWithDefaults(reviewsXmlPresenterImpl2.getNavigationPresenter(), null, false, 7);
                } else {
                    ((MainActivity) reviewsXmlPresenterImpl2.getNavigationPresenter()).closeSidePanel();
                }
                return unit;
            case 2:
                // The flag makes the jump to the top happen once. Later calls post the
                // TaskDispatcher instead, which runs after the current UI work.
                if (reviewsFragment.shouldScrollToTop) {
                    RecyclerView.LayoutManager layoutManager = reviewsFragment.getBinding().reviewsList.getLayoutManager();
                    if (layoutManager != null) {
                        // The flag below is cleared even when no layout manager is attached, so
                        // that scroll is dropped.
                        layoutManager.H0(0);
                    }
                    reviewsFragment.shouldScrollToTop = false;
                } else {
                    reviewsFragment.getBinding().reviewsList.post(new TaskDispatcher((byte) 28, reviewsFragment));
                }
                // Added on every call in this mode, on both branches, so each call registers
                // another listener.
                reviewsFragment.getBinding().reviewsList.addOnLayoutChangeListener(new ReviewsFragment$showData$lambda$0$$inlined$doOnNextLayout$1(reviewsFragment));
                return unit;
            default:
                KProperty[] kPropertyArr3 = ReviewsFragment.bindingProperties;
                ((ReviewsXmlPresenterImpl) reviewsFragment.requirePresenter()).loadMoreIfNeeded();
                return unit;
        }
    }

    public ReviewsFragmentAction(ReviewsFragment reviewsFragment, byte mode) {
        this.mode = mode;
        this.fragment = reviewsFragment;
    }
}

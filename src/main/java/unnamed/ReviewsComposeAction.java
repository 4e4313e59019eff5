/*
 * Provides two navigation actions for a reviews screen, chosen by kind. Kind 0 opens the details
 * screen of the product being reviewed, and any other kind leaves the screen, going back or to the
 * home page. Both read the presenter from the fragment at call time.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.presenters.impl.ReviewsPresenterImpl;
import com.alvatra.views.composeimpl.fragments.ReviewsComposeFragment;
import com.alvatra.views.impl.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReviewsComposeAction implements Function0<Unit> {
    public final byte kind;
    public final ReviewsComposeFragment fragment;

    public ReviewsComposeAction(ReviewsComposeFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                ReviewsPresenterImpl reviewsPresenter = (ReviewsPresenterImpl) fragment.getPresenter();
                NavigationPresenter navigation = reviewsPresenter.getNavigationPresenter();
                String code = reviewsPresenter.product.getCode();
                // Only the product code identifies the screen to open; the source is tagged
                // ProductDetails, and the other arguments are null or false.
                navigation.showScreenProductDetails(code, null, null, false, false, com.alvatra.GAEvents.Source.ProductDetails, null, null);
                return Unit.INSTANCE;
            }
            default: {
                ReviewsPresenterImpl reviewsPresenter = (ReviewsPresenterImpl) fragment.getPresenter();
                // When MainActivity reports nothing to go back to, the home page opens instead;
                // otherwise back is called with 100L and a callback that does nothing.
                if (!((MainActivity) reviewsPresenter.getNavigationPresenter()).canNavigateBack()) {
                    reviewsPresenter.getNavigationPresenter().showScreenHomePage(false, false);
                } else {
                    reviewsPresenter.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.screenhelper.Sort;
import com.alvatra.presenters.impl.ReviewsXmlPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.ReviewsFragment;
import com.zaldelin.R;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

/**
 * Click handler for the reviews screen: product opening, sort choice, back
 * navigation, FAB menu actions and tab switching, selected by {@link #action}.
 */
public final class ReviewsFilterClickListener implements View.OnClickListener {
    /**
     * 0 opens the product, 1 shows the sort dialog, 2 navigates back, and 3–6 toggle the FAB menu.
     * 7 clears ascending, and any other value sets it.
     */
    public final byte action;
    public final ReviewsFragment fragment;

    public ReviewsFilterClickListener(ReviewsFragment reviewsFragment, byte action) {
        this.action = action;
        this.fragment = reviewsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte action = this.action;
        ReviewsFragment reviewsFragment = this.fragment;
        switch (action) {
            case 0: {
                KProperty[] bindingProperties = ReviewsFragment.bindingProperties;
                ReviewsXmlPresenterImpl reviewsXmlPresenter = (ReviewsXmlPresenterImpl) reviewsFragment.requirePresenter();
                NavigationPresenter navigationPresenter = reviewsXmlPresenter.getNavigationPresenter();
                String axaptaCode = reviewsXmlPresenter.product.getAxaptaCode();
                ((MainActivity) navigationPresenter).openProduct(axaptaCode, true, false);
                return;
            }
            case 1: {
                KProperty[] bindingProperties = ReviewsFragment.bindingProperties;
                BaseActivity hostActivity = reviewsFragment.hostActivity;
                // The dialog lists newest first (DESC) before oldest first (ASC).
                Sort[] sortArr = new Sort[2];
                String newestTitle = reviewsFragment.getString(R.string.button_newest_first);
                // The third argument is true only for the entry whose key equals the presenter's
                // sortOrder. If sortOrder is neither "DESC" nor "ASC", both entries get false.
                sortArr[0] = new Sort("DESC", newestTitle, ((ReviewsXmlPresenterImpl) reviewsFragment.requirePresenter()).sortOrder.equals("DESC"), false, 8, null);
                String oldestTitle = reviewsFragment.getString(R.string.button_oldest_first);
                sortArr[1] = new Sort("ASC", oldestTitle, ((ReviewsXmlPresenterImpl) reviewsFragment.requirePresenter()).sortOrder.equals("ASC"), false, 8, null);
                ((MainActivity) hostActivity).showSortDialog(CollectionsKt.listOf(sortArr));
                return;
            }
            case 2: {
                KProperty[] bindingProperties = ReviewsFragment.bindingProperties;
                BaseActivity hostActivity = reviewsFragment.hostActivity;
                NavigationPresenter.navigateBack(hostActivity, null, null, null, 31);
                return;
            }
            case 3: {
                KProperty[] bindingProperties = ReviewsFragment.bindingProperties;
                // Case 3 always passes true, while case 6 passes the current state read from the
                // binding.
                reviewsFragment.toggleFabMenu(new LazyProvider((byte) 27), true);
                return;
            }
            case 4: {
                KProperty[] bindingProperties = ReviewsFragment.bindingProperties;
                // Cases 4 and 5 differ only in the ReviewsFragmentAction code they pass, 0 or 1.
                reviewsFragment.toggleFabMenu(new ReviewsFragmentAction(reviewsFragment, (byte) 0), true);
                return;
            }
            case 5: {
                KProperty[] bindingProperties = ReviewsFragment.bindingProperties;
                reviewsFragment.toggleFabMenu(new ReviewsFragmentAction(reviewsFragment, (byte) 1), true);
                return;
            }
            case 6: {
                KProperty[] bindingProperties = ReviewsFragment.bindingProperties;
                boolean state = reviewsFragment.getBinding().j.o.b;
                reviewsFragment.toggleFabMenu(new LazyProvider((byte) 27), state);
                return;
            }
            case 7: {
                KProperty[] bindingProperties = ReviewsFragment.bindingProperties;
                ReviewsXmlPresenterImpl reviewsXmlPresenter = (ReviewsXmlPresenterImpl) reviewsFragment.requirePresenter();
                // The presenter refreshes only when the flag actually changes, so tapping the
                // active tab does not reload. The tab selection is updated either way.
                if (reviewsXmlPresenter.ascending) {
                    reviewsXmlPresenter.ascending = false;
                    reviewsXmlPresenter.refresh();
                }
                reviewsFragment.updateTabSelection(false);
                return;
            }
            default: {
                KProperty[] bindingProperties = ReviewsFragment.bindingProperties;
                ReviewsXmlPresenterImpl reviewsXmlPresenter = (ReviewsXmlPresenterImpl) reviewsFragment.requirePresenter();
                // Same rule as the other tab: refresh only on a change, and always update the
                // selection.
                if (!reviewsXmlPresenter.ascending) {
                    reviewsXmlPresenter.ascending = true;
                    reviewsXmlPresenter.refresh();
                }
                reviewsFragment.updateTabSelection(true);
                return;
            }
        }
    }
}

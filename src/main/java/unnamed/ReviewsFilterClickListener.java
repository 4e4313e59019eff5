/*
 * Dispatches the clicks of the ReviewsFragment screen by action byte, working against the fragment
 * and its ReviewsXmlPresenterImpl presenter. Depending on the action it opens the product's
 * details, offers a newest/oldest sort list, goes back, drives the floating action menu through
 * toggleFabMenu, or switches between two tabs. The tab branches change the presenter's ascending
 * flag and refresh only when the flag actually changes, then update the tab selection in either
 * case.
 */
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
     * 0 opens details, 1 sorts, 2 goes back, 3 to 6 drive the fab menu and 7 picks the first tab.
     * Every value above 7 picks the other tab.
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
                ReviewsXmlPresenterImpl reviewsXmlPresenter = (ReviewsXmlPresenterImpl) reviewsFragment.requirePresenter();
                NavigationPresenter navigationPresenter = reviewsXmlPresenter.getNavigationPresenter();
                // Details open for the presenter's current product, identified by its axapta code
                // and tagged with GAEvents.Source.ProductDetails as the source.
                String axaptaCode = reviewsXmlPresenter.product.getAxaptaCode();
                navigationPresenter.showScreenProductDetails(axaptaCode, null, null, false, false, com.alvatra.GAEvents.Source.ProductDetails, null, null);
                return;
            }
            case 1: {
                // The host activity is cast to MainActivity below, so this branch works only
                // inside that activity.
                BaseActivity hostActivity = reviewsFragment.getBaseActivity();
                Sort[] sortArr = new Sort[2];
                String newestTitle = reviewsFragment.getString(R.string.button_newest_first);
                // Each option is marked selected when its key equals the presenter's sortOrder.
                // For example, with sortOrder "DESC" newest-first is selected and oldest-first is
                // not; a sortOrder matching neither key leaves both unselected.
                sortArr[0] = new Sort("DESC", newestTitle, ((ReviewsXmlPresenterImpl) reviewsFragment.requirePresenter()).sortOrder.equals("DESC"), false, com.alvatra.models.contract.data.screenhelper.SortType.DEFAULT);
                String oldestTitle = reviewsFragment.getString(R.string.button_oldest_first);
                sortArr[1] = new Sort("ASC", oldestTitle, ((ReviewsXmlPresenterImpl) reviewsFragment.requirePresenter()).sortOrder.equals("ASC"), false, com.alvatra.models.contract.data.screenhelper.SortType.DEFAULT);
                ((MainActivity) hostActivity).showScreenSorts(CollectionsKt.listOf(sortArr));
                return;
            }
            case 2: {
                BaseActivity hostActivity = reviewsFragment.getBaseActivity();
                hostActivity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
            case 3: {
                // Actions 3 to 5 all pass true. They differ only in the action handed along:
                // LazyProvider kind 27, or ReviewsFragmentAction kind 0 or 1.
                reviewsFragment.toggleFabMenu(new LazyProvider((byte) 27), true);
                return;
            }
            case 4: {
                reviewsFragment.toggleFabMenu(new ReviewsFragmentAction(reviewsFragment, (byte) 0), true);
                return;
            }
            case 5: {
                reviewsFragment.toggleFabMenu(new ReviewsFragmentAction(reviewsFragment, (byte) 1), true);
                return;
            }
            case 6: {
                // Unlike actions 3 to 5, the second argument is the fab's current expanded state
                // rather than a constant.
                boolean state = reviewsFragment.getBinding().fab.isExpanded();
                reviewsFragment.toggleFabMenu(new LazyProvider((byte) 27), state);
                return;
            }
            case 7: {
                ReviewsXmlPresenterImpl reviewsXmlPresenter = (ReviewsXmlPresenterImpl) reviewsFragment.requirePresenter();
                // The refresh runs only on a real change, so tapping the tab that is already
                // active reloads nothing but still reapplies the tab selection.
                if (reviewsXmlPresenter.ascending) {
                    reviewsXmlPresenter.ascending = false;
                    reviewsXmlPresenter.refresh();
                }
                reviewsFragment.updateTabSelection(false);
                return;
            }
            default: {
                ReviewsXmlPresenterImpl reviewsXmlPresenter = (ReviewsXmlPresenterImpl) reviewsFragment.requirePresenter();
                // Mirror of action 7: it switches ascending to true only when it is false and then
                // selects the other tab.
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

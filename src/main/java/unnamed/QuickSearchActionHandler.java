/*
 * Turns one quick search screen and a kind byte into a no-argument callback. Each run delegates to
 * the screen's presenter, its host activity or navigation. The presenter is fetched again on every
 * invocation, and the actions share no state besides the fragment reference.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.ArtSearchPresenter;
import com.alvatra.presenters.contract.ProductsQuickSearchPresenter;
import com.alvatra.presenters.impl.ArtSearchPresenterImpl;
import com.alvatra.presenters.impl.ProductsQuickSearchPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.ArtSearchFragment;
import com.alvatra.views.impl.fragments.ProductsQuickSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Quick search actions chosen by kind. Kind 0 loads more results, kind 1 gives the main activity's
 * sign-in flag, and kind 2 opens art search. Any other kind clears the search history.
 */
public final class QuickSearchActionHandler implements Function0 {
    /**
     * Kinds 0, 2 and the default return Unit, while kind 1 returns the result of isAuthorized, so
     * a caller must know which kind it holds before using the result.
     */
    public final byte kind;
    public final ProductsQuickSearchFragment fragment;

    public QuickSearchActionHandler(ProductsQuickSearchFragment productsQuickSearchFragment, byte kind) {
        this.kind = kind;
        this.fragment = productsQuickSearchFragment;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ProductsQuickSearchFragment productsQuickSearchFragment = this.fragment;
        switch (kind) {
            case 0:
                return requestLoadMore(unit, productsQuickSearchFragment);
            case 1:
                BaseActivity baseActivity = productsQuickSearchFragment.getBaseActivity();
                // The host activity must be a MainActivity or this cast throws. The result of
                // isAuthorized is returned instead of Unit.
                return ((MainActivity) baseActivity).isAuthorized();
            case 2:
                // The presenter must be a ProductsQuickSearchPresenterImpl; here it is used only
                // to reach the navigation presenter.
                BasePresenterImpl presenter = (ProductsQuickSearchPresenterImpl) ((ProductsQuickSearchPresenter) productsQuickSearchFragment.requirePresenter());
                GAEvents gaEvents = GAEvents.INSTANCE;
                // The analytics event is sent before any navigation happens.
                GAEvents.INSTANCE.searchArticles();
                // The navigation presenter is cast to MainActivity, so this kind throws
                // ClassCastException when the navigation presenter is anything else.
                MainActivity mainActivity = (MainActivity) presenter.getNavigationPresenter();
                // Each run builds a fresh art search presenter and fragment, links them, and then
                // shows the fragment through the main activity.
                ArtSearchPresenterImpl artSearchPresenter = new ArtSearchPresenterImpl();
                BaseFragment<ArtSearchPresenter> artSearchFragment = new ArtSearchFragment();
                artSearchFragment.setPresenter(artSearchPresenter);
                mainActivity.showFragment(artSearchFragment, true, false);
                return unit;
            default:
                ((ProductsQuickSearchPresenterImpl) ((ProductsQuickSearchPresenter) productsQuickSearchFragment.requirePresenter())).clearHistory();
                return unit;
        }
    }

    /**
     * Casts the presenter to ProductsQuickSearchPresenterImpl and asks it to load more, then
     * returns the Unit it was given so invoke can return it directly.
     */
    private static final Unit requestLoadMore(Unit unit, ProductsQuickSearchFragment productsQuickSearchFragment) {
        ((ProductsQuickSearchPresenterImpl) ((ProductsQuickSearchPresenter) productsQuickSearchFragment.requirePresenter())).loadMore();
        return unit;
    }
}

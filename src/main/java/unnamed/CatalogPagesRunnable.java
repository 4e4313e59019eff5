/*
 * Runs one of two follow-up steps for a catalog pages fragment, chosen by the variant byte fixed
 * at construction. Variant 0 refreshes the page indicators with false, and any other variant moves
 * the view pager to the start page that the presenter reports.
 */
package unnamed;

import com.alvatra.presenters.impl.CatalogPagesPresenterImpl;
import com.alvatra.views.impl.fragments.CatalogPagesFragment;

import kotlin.reflect.KProperty;

public final class CatalogPagesRunnable implements Runnable {
    public final CatalogPagesFragment fragment;
    public final byte switching_field;

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0: {
                CatalogPagesFragment fragment = this.fragment;
                // When no view is attached, variant 0 returns without doing anything.
                if (fragment.isViewAttached()) {
                    fragment.updatePageIndicators(false);
                    return;
                }
                return;
            }
            default: {
                CatalogPagesFragment fragment = this.fragment;
                fragment.getBinding().viewPager.setCurrentItem(((CatalogPagesPresenterImpl) fragment.requirePresenter()).getStartPage());
                return;
            }
        }
    }

    public CatalogPagesRunnable(CatalogPagesFragment catalogPagesFragment, byte variant) {
        this.switching_field = variant;
        this.fragment = catalogPagesFragment;
    }
}

/*
 * Answers clicks on the product education video screen, choosing the response by the action byte
 * given at construction. Action 0 asks the hosting activity to go back, action 1 shares the
 * current item's file string as text, and any other value opens an about sheet built from the
 * item's name. The item is read from the fragment's presenter at click time, so it reflects
 * whatever the presenter holds then.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.presenters.impl.ProductEducAboutSheetPresenterImpl;
import com.alvatra.presenters.impl.ProductEducVideoPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.ProductEducAboutSheetFragment;
import com.alvatra.views.impl.fragments.ProductEducVideoFragment;

import kotlin.reflect.KProperty;

/**
 * Click handler for the product education video screen; {@link #action} selects
 * between navigating back, sharing the video file and opening the "about" sheet.
 */
public final class ProductEducVideoClickListener implements View.OnClickListener {
    /**
     * 0 goes back and 1 shares. Every other value, not only 2, opens the about sheet.
     */
    public final byte action;
    public final ProductEducVideoFragment fragment;

    public ProductEducVideoClickListener(ProductEducVideoFragment productEducVideoFragment, byte action) {
        this.action = action;
        this.fragment = productEducVideoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte action = this.action;
        ProductEducVideoFragment productEducVideoFragment = this.fragment;
        switch (action) {
            case 0: {
                BaseActivity hostActivity = productEducVideoFragment.getBaseActivity();
                hostActivity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
            case 1: {
                // The result of requirePresenter is cast to ProductEducVideoPresenterImpl, so the
                // fragment must carry that presenter type before any click.
                String file = ((ProductEducVideoPresenterImpl) productEducVideoFragment.requirePresenter()).getItem().getFile();
                // With no file there is nothing to share, and the click is ignored without
                // feedback.
                if (file == null) {
                    return;
                }
                IntentUtils.INSTANCE.shareText(file, null);
                return;
            }
            default: {
                ProductEducVideoPresenterImpl productEducVideoPresenter = (ProductEducVideoPresenterImpl) productEducVideoFragment.requirePresenter();
                String name = productEducVideoPresenter.getItem().getName();
                // Without a name the sheet is never created, and the click does nothing.
                if (name == null) {
                    return;
                }
                // The navigation presenter is cast to BaseActivity to reach its navigator, so it
                // must be an activity of that type.
                NavigatorImpl navigator = ((BaseActivity) productEducVideoPresenter.getNavigationPresenter()).getNavigator();
                ProductEducAboutSheetPresenterImpl sheetPresenter = new ProductEducAboutSheetPresenterImpl(name);
                MainActivity mainActivity = navigator.getActivity();
                ProductEducAboutSheetFragment sheetFragment = new ProductEducAboutSheetFragment();
                // The sheet receives its presenter before it is handed to showFragment.
                sheetFragment.setPresenter(sheetPresenter);
                mainActivity.showFragment(sheetFragment, true, false);
                return;
            }
        }
    }
}

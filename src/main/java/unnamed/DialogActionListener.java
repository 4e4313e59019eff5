/*
 * Performs the confirming action of dialogs on several screens through one
 * DialogInterface.OnClickListener class, whose byte label picks the action and whose untyped
 * target is cast to the matching fragment or adapter. The actions fall into four groups: leaving
 * an add-review screen, requesting runtime permissions through the target's launcher, running a
 * callback stored in a date adapter, and calling a presenter method. The presenter calls include
 * clearing the cart, deleting a delivery point and paying from the account. The label and the
 * target's type must agree, or the cast throws ClassCastException. The dialog and which arguments
 * are never read.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.gate.PointOfServiceAddress;
import com.alvatra.presenters.contract.DeliveryAddressPointPresenter;
import com.alvatra.presenters.contract.DeliveryPickPointDetailsPresenter;
import com.alvatra.presenters.contract.PayPresenter;
import com.alvatra.presenters.contract.PromotionProductsListPresenter;
import com.alvatra.presenters.impl.AddReviewXmlPresenterImpl;
import com.alvatra.presenters.impl.CartPresenterImpl;
import com.alvatra.presenters.impl.DeliveryAddressPointPresenterImpl;
import com.alvatra.presenters.impl.DeliveryPickPointDetailsPresenterImpl;
import com.alvatra.presenters.impl.PayPresenterImpl;
import com.alvatra.presenters.impl.PromotionProductsListPresenterImpl;
import com.alvatra.views.composeimpl.fragments.AddReviewComposeFragment;
import com.alvatra.views.impl.adapters.singles.DateAdapter;
import com.alvatra.views.impl.adapters.singles.DateAdapterN;
import com.alvatra.views.impl.fragments.AddReviewFragment;
import com.alvatra.views.impl.fragments.BaseDeliveryPickPointsMapFragment;
import com.alvatra.views.impl.fragments.CartFragment;
import com.alvatra.views.impl.fragments.CatalogPagesFragment;
import com.alvatra.views.impl.fragments.DeliveryAddressPointFragment;
import com.alvatra.views.impl.fragments.DeliveryPickPointDetailsFragment;
import com.alvatra.views.impl.fragments.PayFragment;
import com.alvatra.views.impl.fragments.ProductPhotosFragment;
import com.alvatra.views.impl.fragments.PromotionProductsListFragment;
import com.alvatra.views.impl.fragments.VideoInListFragment;

import kotlin.reflect.KProperty;

/**
 * Each dialog gets its own instance, built with the label for its action and the object that
 * action works on.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final Object target;
    // Selects which dialog action this listener performs.
    public final byte label;

    public DialogActionListener(byte label, Object target) {
        this.label = label;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Declared ahead of the switch and assigned only in the label 7 branch.
        Object pointAddress;
        switch (this.label) {
            case 0:
                AddReviewComposeFragment addReviewComposeFragment = (AddReviewComposeFragment) this.target;
                // The flag is cleared before back is called, so anything that reads it while the
                // screen is being left already sees false.
                addReviewComposeFragment.confirmOnExit = false;
                BaseActivity baseActivity = addReviewComposeFragment.getBaseActivity();
                baseActivity.getClass();
                baseActivity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            case 1:
                AddReviewFragment addReviewFragment = (AddReviewFragment) this.target;
                ((AddReviewXmlPresenterImpl) addReviewFragment.requirePresenter()).discardDraft();
                addReviewFragment.shouldConfirmExit = false;
                BaseActivity reviewActivity = addReviewFragment.getBaseActivity();
                reviewActivity.getClass();
                reviewActivity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            case 2:
                ((BaseDeliveryPickPointsMapFragment) this.target).permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                return;
            case 3:
                CartFragment cartFragment = (CartFragment) this.target;
                ((CartPresenterImpl) cartFragment.requirePresenter()).clear();
                return;
            case 4:
                ((CatalogPagesFragment) this.target).permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                return;
            case 5:
                ((DateAdapter) this.target).onClear.invoke();
                return;
            case 6:
                ((DateAdapterN) this.target).onCalendarClick.invoke();
                return;
            case 7:
                DeliveryAddressPointFragment deliveryAddressPointFragment = (DeliveryAddressPointFragment) this.target;
                DeliveryAddressPointPresenter deliveryAddressPointPresenter = (DeliveryAddressPointPresenter) deliveryAddressPointFragment.requirePresenter();
                // The address to delete is read from the presenter's pointAddress field and cast
                // to PointOfServiceAddress. requirePresenter is called twice here on the same
                // fragment.
                pointAddress = ((DeliveryAddressPointPresenterImpl) ((DeliveryAddressPointPresenter) deliveryAddressPointFragment.requirePresenter())).pointAddress;
                ((DeliveryAddressPointPresenterImpl) deliveryAddressPointPresenter).deletePoint((PointOfServiceAddress) pointAddress);
                return;
            case 8:
                DeliveryPickPointDetailsFragment deliveryPickPointDetailsFragment = (DeliveryPickPointDetailsFragment) this.target;
                ((DeliveryPickPointDetailsPresenterImpl) ((DeliveryPickPointDetailsPresenter) deliveryPickPointDetailsFragment.requirePresenter())).deletePoint();
                return;
            case 9:
                PayFragment payFragment = (PayFragment) this.target;
                ((PayPresenterImpl) ((PayPresenter) payFragment.requirePresenter())).payFromMyAccount();
                return;
            case 10:
                ((ProductPhotosFragment) this.target).permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                return;
            case 11:
                PromotionProductsListFragment promotionProductsListFragment = (PromotionProductsListFragment) this.target;
                ((PromotionProductsListPresenterImpl) ((PromotionProductsListPresenter) promotionProductsListFragment.requirePresenter())).apply(true);
                return;
            // Every label not listed above, including any value above 11 or below 0, ends here,
            // and its target must be a VideoInListFragment.
            default:
                ((VideoInListFragment) this.target).permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                return;
        }
    }
}

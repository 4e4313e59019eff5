/*
 * Handles two clicks on the pick-point details screen through its
 * DeliveryPickPointDetailsPresenterImpl: type 0 chooses the shown point, and any other value opens
 * a sheet listing the selected point's medals. Building the sheet follows a fixed order: read the
 * selected point, build a sheet presenter from its medals, attach it to a new sheet fragment, and
 * only then hand the fragment to the main activity.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.PointMedal;
import com.alvatra.models.contract.data.gate.PointOfService;
import com.alvatra.presenters.contract.DeliveryPickPointDetailsPresenter;
import com.alvatra.presenters.impl.DeliveryPickPointDetailsPresenterImpl;
import com.alvatra.presenters.impl.PointMedalSheetPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.DeliveryPickPointDetailsFragment;
import com.alvatra.views.impl.fragments.PointMedalSheetFragment;

import java.util.List;

import kotlin.reflect.KProperty;

public final class PickPointDetailsClickListener implements View.OnClickListener {
    public final byte type;
    public final DeliveryPickPointDetailsFragment fragment;

    public PickPointDetailsClickListener(DeliveryPickPointDetailsFragment deliveryPickPointDetailsFragment, byte type) {
        this.type = type;
        this.fragment = deliveryPickPointDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte type = this.type;
        // The presenter comes from requirePresenter on every click and is cast to
        // DeliveryPickPointDetailsPresenterImpl.
        BaseFragment baseFragment = this.fragment;
        switch (type) {
            case 0:
                ((DeliveryPickPointDetailsPresenterImpl) baseFragment.requirePresenter()).choosePoint();
                return;
            default:
                DeliveryPickPointDetailsPresenterImpl presenterImpl = (DeliveryPickPointDetailsPresenterImpl) baseFragment.requirePresenter();
                PointOfService pointOfService = presenterImpl.getSelectedPoint();
                // With no selected point, the click does nothing.
                if (pointOfService != null) {
                    NavigatorImpl navigator = ((BaseActivity) presenterImpl.getNavigationPresenter()).getNavigator();
                    navigator.getClass();
                    List<PointMedal> medals = pointOfService.getMedals();
                    // A null medal list throws NullPointerException here, before any sheet is
                    // built.
                    medals.getClass();
                    PointMedalSheetPresenterImpl sheetPresenter = new PointMedalSheetPresenterImpl(medals);
                    MainActivity activity = navigator.getActivity();
                    PointMedalSheetFragment sheetFragment = new PointMedalSheetFragment();
                    // The presenter is attached first, so the sheet already holds it when the
                    // activity shows it.
                    sheetFragment.setPresenter(sheetPresenter);
                    // backStack and immediately keep their defaults
                    activity.showFragment(sheetFragment, true, false);
                }
                return;
        }
    }
}

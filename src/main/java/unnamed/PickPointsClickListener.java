package unnamed;

import android.view.View;

import com.alvatra.GAEvents;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.presenters.impl.BaseDeliveryPickPointsMapPresenterImpl;
import com.alvatra.views.contract.HeaderView;
import com.alvatra.views.impl.adapters.singles.HeaderSearchAdapter;
import com.alvatra.views.impl.fragments.BaseDeliveryPickPointsMapFragment;
import com.alvatra.views.impl.fragments.HeaderFragment;

/**
 * Kind 0 sets mapReady, turns on header search, sets the source to MapSelection and shows map
 * controls. Any other kind clears mapReady, hides sort and sets MapToListSelection.
 */
public final class PickPointsClickListener implements View.OnClickListener {
    public final byte kind;
    public final BaseDeliveryPickPointsMapFragment fragment;

    public PickPointsClickListener(BaseDeliveryPickPointsMapFragment baseDeliveryPickPointsMapFragment, byte kind) {
        this.kind = kind;
        this.fragment = baseDeliveryPickPointsMapFragment;
    }

    @Override
    public final void onClick(View view) {
        byte k = this.kind;
        BaseDeliveryPickPointsMapFragment fragment = this.fragment;
        switch (k) {
            case 0: {
                BaseDeliveryPickPointsMapFragment.Companion companion = BaseDeliveryPickPointsMapFragment.companion;
                ((BaseDeliveryPickPointsMapPresenterImpl) fragment.requirePresenter()).mapReady = true;
                HeaderSearchAdapter headerSearchAdapter = fragment.searchHeader;
                // searchHeader may be null; the focus notification is skipped then.
                if (headerSearchAdapter != null) {
                    headerSearchAdapter.notifyFocusChanged();
                }
                BaseActivity baseActivity = fragment.activity;
                // Throws NullPointerException when the fragment has no activity, before any header
                // call.
                baseActivity.getClass();
                HeaderView.setSearchActive(baseActivity.getHeader());
                ((BaseDeliveryPickPointsMapPresenterImpl) fragment.requirePresenter()).source = GAEvents.Source.MapSelection;
                // Presenter state is already updated when updateMapControls runs.
                fragment.updateMapControls(true);
                return;
            }
            default: {
                BaseDeliveryPickPointsMapFragment.Companion companion = BaseDeliveryPickPointsMapFragment.companion;
                ((BaseDeliveryPickPointsMapPresenterImpl) fragment.requirePresenter()).mapReady = false;
                BaseActivity baseActivity = fragment.activity;
                baseActivity.getClass();
                ((HeaderFragment) baseActivity.getHeader()).setSortVisible(false);
                ((BaseDeliveryPickPointsMapPresenterImpl) fragment.requirePresenter()).source = GAEvents.Source.MapToListSelection;
                fragment.updateMapControls(false);
                return;
            }
        }
    }
}

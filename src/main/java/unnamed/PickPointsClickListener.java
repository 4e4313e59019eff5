/*
 * Switches a pick-point delivery screen between map and list modes on click: kind 0 shows the map
 * and any other kind shows the list. Each branch sets the presenter's shown flag, adjusts the
 * activity header and records the analytics source. It then calls updateMapControls with the same
 * boolean, so the presenter state is already updated when the controls refresh.
 */
package unnamed;

import android.view.View;

import com.alvatra.GAEvents;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.presenters.impl.BaseDeliveryPickPointsMapPresenterImpl;
import com.alvatra.views.contract.HeaderView;
import com.alvatra.views.impl.adapters.singles.HeaderSearchAdapter;
import com.alvatra.views.impl.fragments.BaseDeliveryPickPointsMapFragment;
import com.alvatra.views.impl.fragments.HeaderFragment;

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
                ((BaseDeliveryPickPointsMapPresenterImpl) fragment.requirePresenter()).setMapShown(true);
                HeaderSearchAdapter headerSearchAdapter = fragment.getSearchHeader();
                // The search header may be absent, and then only the focus notification is
                // skipped.
                if (headerSearchAdapter != null) {
                    headerSearchAdapter.notifyFocusChanged();
                }
                BaseActivity baseActivity = fragment.getBaseActivity();
                // getClass throws NullPointerException early if the fragment has no activity.
                baseActivity.getClass();
                com.alvatra.views.contract.HeaderViewKt.setSearchActive(baseActivity.getHeader());
                ((BaseDeliveryPickPointsMapPresenterImpl) fragment.requirePresenter()).setSource(GAEvents.Source.MapSelection);
                fragment.updateMapControls(true);
                return;
            }
            default: {
                ((BaseDeliveryPickPointsMapPresenterImpl) fragment.requirePresenter()).setMapShown(false);
                BaseActivity baseActivity = fragment.getBaseActivity();
                baseActivity.getClass();
                ((HeaderFragment) baseActivity.getHeader()).setSortVisible(false);
                ((BaseDeliveryPickPointsMapPresenterImpl) fragment.requirePresenter()).setSource(GAEvents.Source.MapToListSelection);
                fragment.updateMapControls(false);
                return;
            }
        }
    }
}

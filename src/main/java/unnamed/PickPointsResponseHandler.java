/*
 * Receives a PointsResponse and hands it to the pick-points presenter. Kind 0 passes true to
 * appendPoints and then updates the header; any other kind only passes false.
 */
package unnamed;

import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.gate.PointsResponse;
import com.alvatra.presenters.impl.DeliveryPickPointsListPresenterImpl;
import com.alvatra.views.contract.HeaderView;
import com.alvatra.views.impl.fragments.HeaderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PickPointsResponseHandler implements Function1<Object, Unit> {
    public final byte kind;
    public final DeliveryPickPointsListPresenterImpl presenter;

    public PickPointsResponseHandler(DeliveryPickPointsListPresenterImpl presenter, byte kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(Object response) {
        switch(this.kind) {
            case 0: {
                ((PointsResponse)response).getClass();
                this.presenter.appendPoints(((PointsResponse)response), true);
                ((HeaderFragment)((BaseActivity)this.presenter.getNavigationPresenter()).getHeader()).setSearchMode(false);
                ((HeaderFragment)((BaseActivity)this.presenter.getNavigationPresenter()).getHeader()).setFilterDotVisible(this.presenter.hasCheckedTypes());
                return Unit.INSTANCE;
            }
            default: {
                ((PointsResponse)response).getClass();
                this.presenter.appendPoints(((PointsResponse)response), false);
                return Unit.INSTANCE;
            }
        }
    }
}

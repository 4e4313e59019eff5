/*
 * Callback that receives a PointOfService, fetches the fragment's presenter and passes the point's
 * user delivery point to selectPoint. Both kinds run exactly the same steps, so kind has no effect
 * on the outcome.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.DeliveryPoint;
import com.alvatra.models.contract.data.gate.PointOfService;
import com.alvatra.presenters.contract.DeliveryPointsListPresenter;
import com.alvatra.presenters.impl.DeliveryPointsListPresenterImpl;
import com.alvatra.views.impl.fragments.DeliveryPointsListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class PointOfServiceHandler implements Function1<Object, Unit> {
    public final byte kind;
    public final DeliveryPointsListFragment fragment;

    public PointOfServiceHandler(DeliveryPointsListFragment deliveryPointsListFragment, byte b) {
        this.kind = b;
        this.fragment = deliveryPointsListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PointOfService pointOfService = (PointOfService) obj;
                // The presenter is looked up on every call rather than cached, so it reflects
                // whatever the fragment holds at that moment.
                DeliveryPointsListPresenter deliveryPointsListPresenter = (DeliveryPointsListPresenter) this.fragment.requirePresenter();
                // The presenter is cast to DeliveryPointsListPresenterImpl before selectPoint, so
                // any other implementation fails with ClassCastException. The delivery point is
                // passed on as returned, with no checks.
                DeliveryPoint userDeliveryPoint = pointOfService.getUserDeliveryPoint();
                ((DeliveryPointsListPresenterImpl) deliveryPointsListPresenter).selectPoint(userDeliveryPoint);
                return Unit.INSTANCE;
            default:
                PointOfService pointOfService2 = (PointOfService) obj;
                DeliveryPointsListPresenter deliveryPointsListPresenter2 = (DeliveryPointsListPresenter) this.fragment.requirePresenter();
                DeliveryPoint userDeliveryPoint2 = pointOfService2.getUserDeliveryPoint();
                ((DeliveryPointsListPresenterImpl) deliveryPointsListPresenter2).selectPoint(userDeliveryPoint2);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Click listener for the pick-points adapter that passes the adapter's pointOfService to one of
 * two callbacks. Kind 0 calls onSelect, and kind 1 or any other value calls onAction. Both the
 * point and the callbacks are read at click time.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.adapters.DeliveryPickPointsAdapter;

public final class PickPointClickListener implements View.OnClickListener {
    public final DeliveryPickPointsAdapter adapter;
    public final byte kind;

    public PickPointClickListener(DeliveryPickPointsAdapter adapter, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        DeliveryPickPointsAdapter deliveryPickPointsAdapter = this.adapter;
        switch (kind) {
            case 0:
                deliveryPickPointsAdapter.onSelect.invoke(deliveryPickPointsAdapter.pointOfService);
                return;
            // Case 1 and the default branch do the same thing.
            case 1:
                deliveryPickPointsAdapter.onAction.invoke(deliveryPickPointsAdapter.pointOfService);
                return;
            default:
                deliveryPickPointsAdapter.onAction.invoke(deliveryPickPointsAdapter.pointOfService);
                return;
        }
    }
}

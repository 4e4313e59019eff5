/*
 * Click listener that runs one of two callbacks held by a DeliveryRegionAdapter. actionId 0 calls
 * startListener and any other value calls endListener.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.adapters.singles.DeliveryRegionAdapter;

public final class DeliveryRegionClickListener implements View.OnClickListener {
    public final byte actionId;
    public final DeliveryRegionAdapter adapter;

    public DeliveryRegionClickListener(DeliveryRegionAdapter deliveryRegionAdapter, byte actionId) {
        this.actionId = actionId;
        this.adapter = deliveryRegionAdapter;
    }

    @Override
    public final void onClick(View view) {
        byte actionId = this.actionId;
        DeliveryRegionAdapter deliveryRegionAdapter = this.adapter;
        switch (actionId) {
            case 0:
                deliveryRegionAdapter.startListener.invoke();
                return;
            // Every non-zero actionId, not only 1, lands here and calls the end callback.
            default:
                deliveryRegionAdapter.endListener.invoke();
                return;
        }
    }

}

/*
 * Click listener for a region adapter. Type 0 sends the adapter's current region name to its name
 * callback, and any other type sends its region hint to its code callback. Both values are read at
 * click time, so later changes in the adapter are reflected.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.adapters.singles.RegionAdapterN;

public final class RegionAdapterClickListener implements View.OnClickListener {
    public final byte type;
    public final RegionAdapterN adapter;

    public RegionAdapterClickListener(RegionAdapterN regionAdapterN, byte type) {
        this.type = type;
        this.adapter = regionAdapterN;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.adapter.getOnNameChanged().invoke(this.adapter.getRegionName());
                return;
            default:
                this.adapter.getOnCodeChanged().invoke(this.adapter.getRegionHint());
                return;
        }
    }
}

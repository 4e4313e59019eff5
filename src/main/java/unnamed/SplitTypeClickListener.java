/*
 * Click listener for a split-type adapter. Types 0, 1 and 2 report SINGLE, DOUBLE and MULTI to the
 * adapter's selection callback. Any other value calls its change callback with no argument.
 */
package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.screenhelper.SplitType;
import com.alvatra.views.impl.adapters.singles.SplitTypeAdapter;

public final class SplitTypeClickListener implements View.OnClickListener {

    public final byte type;
    public final SplitTypeAdapter adapter;

    public SplitTypeClickListener(SplitTypeAdapter splitTypeAdapter, byte b) {
        this.type = b;
        this.adapter = splitTypeAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The callback is read from the adapter on each click, so if the adapter's
                // callback is replaced, existing listeners call the new one.
                this.adapter.getOnSplitSelected().invoke(SplitType.SINGLE);
                return;
            case 1:
                this.adapter.getOnSplitSelected().invoke(SplitType.DOUBLE);
                return;
            case 2:
                this.adapter.getOnSplitSelected().invoke(SplitType.MULTI);
                return;
            default:
                this.adapter.getOnSplitChanged().invoke();
                return;
        }
    }
}

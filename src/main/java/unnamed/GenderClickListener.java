/*
 * Handles clicks on one gender cell at a fixed row and column of the adapter. The byte chosen at
 * construction decides whether the cell is selected or cleared.
 */
package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.GenderState;
import com.alvatra.views.impl.adapters.singles.GenderAdapter;

public final class GenderClickListener implements View.OnClickListener {
    public final byte actionId;
    public final int col;
    public final int row;
    public final GenderAdapter adapter;

    public GenderClickListener(GenderAdapter adapter, int row, int col, byte actionId) {
        this.actionId = actionId;
        this.adapter = adapter;
        this.row = row;
        this.col = col;
    }

    @Override
    public final void onClick(View view) {
        // Both branches use the same order: reset the label, set the selection at (row, col), then
        // notify the listener, so the listener sees the updated selection. Id 0 passes true and
        // any other id passes false.
        switch (this.actionId) {
            case 0:
                this.adapter.resetLabel();
                this.adapter.setSelection(this.row, this.col, true);
                this.adapter.getListener().invoke();
                return;
            default:
                this.adapter.resetLabel();
                this.adapter.setSelection(this.row, this.col, false);
                this.adapter.getListener().invoke();
                return;
        }
    }
}

package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.GenderState;
import com.alvatra.views.impl.adapters.singles.GenderAdapter;

/**
 * Each click clears the label first, then marks the cell at row and col and reports the choice. Id
 * 0 selects with true and FEMALE; any other id uses false and MALE.
 */
public final class GenderClickListener implements View.OnClickListener {
    public final byte actionId;
    public final int $col;
    public final int $row;
    public final GenderAdapter this$0;

    public GenderClickListener(GenderAdapter adapter, int row, int col, byte actionId) {
        this.actionId = actionId;
        this.this$0 = adapter;
        this.$row = row;
        this.$col = col;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.this$0.resetLabel();
                this.this$0.setSelection(this.$row, this.$col, true);
                this.this$0.getListener().invoke();
                return;
            default:
                this.this$0.resetLabel();
                this.this$0.setSelection(this.$row, this.$col, false);
                this.this$0.getListener().invoke();
                return;
        }
    }
}

/*
 * Click listener for one gender option in a GenderAdapterN row. Each click clears the adapter's
 * error state, updates its selection with the stored indices, then reports the chosen GenderState
 * to the adapter's listener. Mode 0 reports FEMALE with selection flag true; any other mode
 * reports MALE with false.
 */
package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.GenderState;
import com.alvatra.views.impl.adapters.singles.GenderAdapterN;

public final class GenderAdapterNClickListener implements View.OnClickListener {
    public final byte mode;
    public final GenderAdapterN adapter;
    public final int selectedIndex, rowIndex;

    public GenderAdapterNClickListener(GenderAdapterN adapter, int selectedIndex, int rowIndex, byte mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.selectedIndex = selectedIndex;
        this.rowIndex = rowIndex;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                adapter.setErrorState(false);
                adapter.setSelection(selectedIndex, rowIndex, true);
                adapter.getListener().invoke(GenderState.FEMALE);
                break;
            case 1:
            // Mode 1 and every unrecognised mode fall through to the male branch.
            default:
                adapter.setErrorState(false);
                adapter.setSelection(selectedIndex, rowIndex, false);
                adapter.getListener().invoke(GenderState.MALE);
                break;
        }
    }
}

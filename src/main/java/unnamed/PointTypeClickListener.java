/*
 * Click handler for a pair of map and list toggle buttons: taskNumber 0 serves the map button and
 * any other value the list button. A click on the button that is already checked does nothing;
 * otherwise it becomes checked, the other one is unchecked and the matching adapter listener runs.
 */
package unnamed;

import android.view.View;

import com.alvatra.modules.delivery.databinding.ItemPointTypeButtonsBinding;
import com.alvatra.views.impl.adapters.singles.PointsButtonsAdapter;

/**
 * Switches between the map and list point-type buttons, selected by {@code taskNumber}.
 */
public final class PointTypeClickListener implements View.OnClickListener {

    public final PointsButtonsAdapter adapter;
    public final byte taskNumber;

    public PointTypeClickListener(PointsButtonsAdapter adapter, byte taskNumber) {
        this.taskNumber = taskNumber;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (taskNumber) {
            case 0: {
                ItemPointTypeButtonsBinding binding = (ItemPointTypeButtonsBinding) adapter.getBinding();
                // Checking first keeps repeated clicks on an already checked map button from
                // calling the map listener more than once in a row.
                if (!binding.mapButton.isChecked()) {
                    binding = (ItemPointTypeButtonsBinding) adapter.getBinding();
                    binding.mapButton.setChecked(true);
                    binding = (ItemPointTypeButtonsBinding) adapter.getBinding();
                    binding.listButton.setChecked(false);
                    // Both buttons are updated before the listener is invoked, so the listener
                    // sees map checked and list unchecked.
                    adapter.getMapListener().invoke();
                }
                break;
            }

            default: {
                ItemPointTypeButtonsBinding binding = (ItemPointTypeButtonsBinding) adapter.getBinding();
                if (!binding.listButton.isChecked()) {
                    binding = (ItemPointTypeButtonsBinding) adapter.getBinding();
                    binding.listButton.setChecked(true);
                    binding = (ItemPointTypeButtonsBinding) adapter.getBinding();
                    binding.mapButton.setChecked(false);
                    adapter.getListListener().invoke();
                }
                break;
            }
        }
    }
}

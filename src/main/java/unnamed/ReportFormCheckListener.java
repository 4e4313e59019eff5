/*
 * Writes a checkbox change into the ReportFormItem at the holder's adapter position, found in the
 * adapter's current list at the moment of the change.
 */
package unnamed;

import android.widget.CompoundButton;

import com.alvatra.models.contract.data.gate.ReportFormItem;
import com.alvatra.views.impl.adapters.ReportFormAdapter;

public final class ReportFormCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReportFormAdapter.ViewHolder holder;
    public final ReportFormAdapter adapter;

    public ReportFormCheckListener(ReportFormAdapter.ViewHolder viewHolder, ReportFormAdapter reportFormAdapter) {
        this.holder = viewHolder;
        this.adapter = reportFormAdapter;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ReportFormAdapter.ViewHolder viewHolder = this.holder;
        ReportFormAdapter reportFormAdapter = this.adapter;
        int c = viewHolder.getAdapterPosition();
        // -1 means the holder has no position, for example while it is being removed, so the
        // change is dropped instead of indexing the list.
        if (c == -1) {
            return;
        }
        ((ReportFormItem) reportFormAdapter.getCurrentList().get(c)).changeCheck(isChecked);
    }
}

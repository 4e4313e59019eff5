/*
 * Forwards a checkbox's checked state to a callback on an agreement adapter. actionId 0 uses the
 * adapter's default callback. Any other value treats the adapter as a UsAgreementRoleAdapter and
 * uses its agreement callback.
 */
package unnamed;

import android.widget.CompoundButton;

import com.alvatra.modules.base.databinding.ItemBottomRegistrationBinding;
import com.alvatra.views.impl.adapters.singles.BaseAgreementAdapter;
import com.alvatra.views.impl.adapters.singles.UsAgreementRoleAdapter;
import com.zaldelin.R;

public final class AgreementCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final byte actionId;
    public final BaseAgreementAdapter adapter;

    public AgreementCheckedListener(BaseAgreementAdapter baseAgreementAdapter, byte actionId) {
        this.actionId = actionId;
        this.adapter = baseAgreementAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        byte actionId = this.actionId;
        BaseAgreementAdapter baseAgreementAdapter = this.adapter;
        switch (actionId) {
            case 0:
                baseAgreementAdapter.getDefaultCallback().invoke(Boolean.valueOf(isChecked));
                return;
            // This branch needs the adapter to be a UsAgreementRoleAdapter whose binding is an
            // ItemBottomRegistrationBinding; otherwise the casts throw.
            default:
                ((UsAgreementRoleAdapter) baseAgreementAdapter).getAgreementCallback().invoke(Boolean.valueOf(isChecked));
                // The agreement text is recolored to the dark gray component color only when the
                // box becomes checked. Unchecking leaves the text in whatever color it already
                // has.
                if (isChecked) {
                    ((ItemBottomRegistrationBinding) baseAgreementAdapter.getBinding()).dataAgreementText.setTextColor(((ItemBottomRegistrationBinding) baseAgreementAdapter.getBinding()).dataAgreementText.getContext().getColor(R.color.components_dark_gray));
                }
                return;
        }
    }

}

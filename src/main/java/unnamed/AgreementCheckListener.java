/*
 * Reacts to a checkbox toggle on the registration agreement item by first calling one of the
 * adapter's handlers and then, only when the box became checked, recoloring the matching text in
 * the bound layout to the dark gray component color. The kind byte picks the pair: 0 uses the
 * notification handler and the subscription text, 1 the personal data handler and the data
 * agreement text, and any other value the distribution handler and the distribution text.
 */
package unnamed;

import android.widget.CompoundButton;

import com.alvatra.modules.base.databinding.ItemBottomRegistrationBinding;
import com.alvatra.views.impl.adapters.singles.BaseAgreementAdapterN;
import com.zaldelin.R;

public final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;
    public final BaseAgreementAdapterN adapter;

    public AgreementCheckListener(BaseAgreementAdapterN baseAgreementAdapterN, byte kind) {
        this.kind = kind;
        this.adapter = baseAgreementAdapterN;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        byte b = this.kind;
        BaseAgreementAdapterN baseAgreementAdapterN = this.adapter;
        switch (b) {
            case 0:
                // Throws NullPointerException if the button is null, before any handler runs; each
                // branch repeats this.
                compoundButton.getClass();
                // The handler runs on every change, checked or not, while unchecking leaves the
                // text color as it was, since nothing here sets another color.
                baseAgreementAdapterN.getNotificationHandler().invoke();
                if (isChecked) {
                    ((ItemBottomRegistrationBinding) baseAgreementAdapterN.requireBinding()).subscriptionText.setTextColor(((ItemBottomRegistrationBinding) baseAgreementAdapterN.requireBinding()).dataAgreementText.getContext().getColor(R.color.components_dark_gray));
                    return;
                }
                return;
            case 1:
                compoundButton.getClass();
                baseAgreementAdapterN.getPersonalDataHandler().invoke();
                if (isChecked) {
                    ((ItemBottomRegistrationBinding) baseAgreementAdapterN.requireBinding()).dataAgreementText.setTextColor(((ItemBottomRegistrationBinding) baseAgreementAdapterN.requireBinding()).dataAgreementText.getContext().getColor(R.color.components_dark_gray));
                    return;
                }
                return;
            default:
                compoundButton.getClass();
                baseAgreementAdapterN.getDistributionHandler().invoke();
                if (isChecked) {
                    ((ItemBottomRegistrationBinding) baseAgreementAdapterN.requireBinding()).distributionText.setTextColor(((ItemBottomRegistrationBinding) baseAgreementAdapterN.requireBinding()).distributionText.getContext().getColor(R.color.components_dark_gray));
                    return;
                }
                return;
        }
    }
}

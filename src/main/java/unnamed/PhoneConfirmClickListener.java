/*
 * Turns a click on the profile phone row into an EditPhoneType for the adapter's onEditClick
 * callback.
 */
package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.screenhelper.EditPhoneType;
import com.alvatra.views.impl.adapters.singles.ProfilePhoneAdapter;

public final class PhoneConfirmClickListener implements View.OnClickListener {
    public final byte action;
    public final ProfilePhoneAdapter adapter;

    public PhoneConfirmClickListener(ProfilePhoneAdapter profilePhoneAdapter, byte action) {
        this.action = action;
        this.adapter = profilePhoneAdapter;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.action;
        ProfilePhoneAdapter profilePhoneAdapter = this.adapter;
        // Action 0 picks EDIT when the adapter reports the phone as confirmed and
        // CONFIRM_NOT_REQUESTED otherwise, reading the flag at click time; any other action always
        // sends CONFIRM_REQUESTED.
        switch (b) {
            case 0:
                EditPhoneType editPhoneType = profilePhoneAdapter.getConfirmed() ? EditPhoneType.EDIT : EditPhoneType.CONFIRM_NOT_REQUESTED;
                profilePhoneAdapter.getOnEditClick().invoke(editPhoneType);
                return;
            default:
                profilePhoneAdapter.getOnEditClick().invoke(EditPhoneType.CONFIRM_REQUESTED);
                return;
        }
    }
}

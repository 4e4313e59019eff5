// Stand-in for the customer-data SDK's modal window view holder (no registry serves the SDK).
package cloud.galvenor.mobile_sdk.inapp.presentation.view;

import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppTypeWrapper;
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppCallbackWrapper;
import cloud.galvenor.mobile_sdk.inapp.presentation.a_2;

public final class ModalWindowInAppViewHolder extends AbstractInAppViewHolder {
    /** Read by the SDK's click listeners before they use a holder. */
    public static int p;

    public ModalWindowInAppViewHolder(InAppTypeWrapper wrapper, a_2 closer, InAppCallbackWrapper callbacks) {
        super(wrapper, closer, callbacks);
    }
}

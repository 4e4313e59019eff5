// Stand-in for the customer-data SDK's snackbar view holder (no registry serves the SDK): o() closes
// the snackbar after telling the app's callbacks.
package cloud.galvenor.mobile_sdk.inapp.presentation.view;

import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppTypeWrapper;
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppCallbackWrapper;
import cloud.galvenor.mobile_sdk.inapp.presentation.a_2;

public final class SnackbarInAppViewHolder extends AbstractInAppViewHolder {
    /** Read by the SDK's click listeners before they use a holder. */
    public static int r;

    public SnackbarInAppViewHolder(InAppTypeWrapper wrapper, a_2 closer, InAppCallbackWrapper callbacks) {
        super(wrapper, closer, callbacks);
    }

    public void o() {
        c.b(a.getInAppType().getInAppId());
        b.a();
    }
}

// Stand-in for the customer-data SDK's web view in-app holder (no registry serves the SDK).
package cloud.galvenor.mobile_sdk.inapp.presentation.view;

import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppTypeWrapper;
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppCallbackWrapper;
import cloud.galvenor.mobile_sdk.inapp.presentation.a_2;

import kotlin.reflect.KProperty;

public final class WebViewInAppViewHolder extends AbstractInAppViewHolder {
    /** The holder's delegated properties; it has none. */
    public static final KProperty[] R = new KProperty[0];

    public WebViewInAppViewHolder(InAppTypeWrapper wrapper, a_2 closer, InAppCallbackWrapper callbacks) {
        super(wrapper, closer, callbacks);
    }
}

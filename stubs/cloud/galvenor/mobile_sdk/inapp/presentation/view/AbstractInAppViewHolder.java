// Stand-in for the customer-data SDK's in-app view holder (no registry serves the SDK): the in-app
// it shows (a), the closer that hides it (b), the app's callbacks (c) and the click handling (l).
package cloud.galvenor.mobile_sdk.inapp.presentation.view;

import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppTypeWrapper;
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppActionHandler;
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppCallbackWrapper;
import cloud.galvenor.mobile_sdk.inapp.presentation.a_2;

import kotlin.reflect.KProperty;

public abstract class AbstractInAppViewHolder {
    /** The holder's delegated properties; it has none. */
    public static final KProperty[] n_2 = new KProperty[0];

    public final InAppTypeWrapper a;
    public final a_2 b;
    public final InAppCallbackWrapper c;
    public final InAppActionHandler l = new InAppActionHandler();

    protected AbstractInAppViewHolder(InAppTypeWrapper wrapper, a_2 closer, InAppCallbackWrapper callbacks) {
        this.a = wrapper;
        this.b = closer;
        this.c = callbacks;
    }
}

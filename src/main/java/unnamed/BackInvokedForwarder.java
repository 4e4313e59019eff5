/*
 * Bridges the platform OnBackInvokedCallback to a Kotlin Function0 supplied together with an
 * ActivityBackPressRegistrar.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import cloud.galvenor.mobile_sdk.inapp.presentation.view.ActivityBackPressRegistrar;
import cloud.galvenor.mobile_sdk.logger.GalvenorLoggerImpl;

import kotlin.jvm.functions.Function0;

public final class BackInvokedForwarder implements OnBackInvokedCallback {
    public final ActivityBackPressRegistrar registrar;
    public final Function0 onBack;

    public BackInvokedForwarder(ActivityBackPressRegistrar registrar, Function0 onBack) {
        this.registrar = registrar;
        this.onBack = onBack;
    }

    public final void onBackInvoked() {
        // The fixed message and the registrar go to GalvenorLoggerImpl before onBack runs, so each
        // invocation is reported before the callback can throw.
        GalvenorLoggerImpl.a.e(this.registrar, "OnBackInvokedCallback fired");
        this.onBack.invoke();
    }
}

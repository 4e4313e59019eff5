/*
 * Builds one of two back-navigation objects for the captured ComponentDialog, chosen by the byte
 * kind. Kind 0 creates a DirectNavigationEventInput, passes it to a call on the dialog's
 * navigation event dispatcher and returns that same instance. Any other kind returns a new
 * OnBackPressedDispatcher whose fallback runnable is a SwitchableRunnable of kind 19 that wraps
 * the dialog.
 */
package unnamed;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.DirectNavigationEventInput;

import kotlin.jvm.functions.Function0;

public final class ComponentDialogProvider implements Function0 {
    public final ComponentDialog dialog;
    public final byte kind;

    public ComponentDialogProvider(ComponentDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ComponentDialog componentDialog = this.dialog;
        switch (kind) {
            case 0:
                int dialogStatic = ComponentDialog.e;
                DirectNavigationEventInput directNavigationEventInput = new DirectNavigationEventInput();
                // The dispatcher call runs before the return, so the caller receives the input
                // after the dispatcher has already been given it.
                componentDialog.getNavigationEventDispatcher().b(directNavigationEventInput);
                return directNavigationEventInput;
            default:
                int dialogStaticAgain = ComponentDialog.e;
                return new OnBackPressedDispatcher(new SwitchableRunnable((byte) 19, componentDialog));
        }
    }
}

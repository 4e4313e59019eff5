/*
 * Returns one platform service from a Compose Owner when invoked with a
 * CompositionLocalAccessorScope, chosen by kind: 0 input mode manager, 1 text input service, 2
 * software keyboard controller, 3 text toolbar, any other value pointer icon service.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function1;

public final class OwnerLocalProvider implements Function1 {
    public final byte kind;
    public final Owner owner;

    public OwnerLocalProvider(Owner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Owner owner = this.owner;
        // The scope argument is only cast, so anything else throws. The result depends only on the
        // owner and the kind.
        CompositionLocalAccessorScope compositionLocalAccessorScope = (CompositionLocalAccessorScope) arg;
        StaticProvidableCompositionLocal staticProvidableCompositionLocal = CompositionLocalsKt.a;
        switch (kind) {
            case 0:
                return owner.getInputModeManager();
            case 1:
                return owner.getTextInputService();
            case 2:
                return owner.getSoftwareKeyboardController();
            case 3:
                return owner.getTextToolbar();
            default:
                return owner.getPointerIconService();
        }
    }
}

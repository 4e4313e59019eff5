package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click handler of the sample buttons on the UI system screen, which do nothing when clicked.
 * The kind argument is not used.
 */
public final class ButtonClickAction implements Function0 {
    public ButtonClickAction(byte kind) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

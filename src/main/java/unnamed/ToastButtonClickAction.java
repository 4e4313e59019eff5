/*
 * Runs a toast button's own click callback when invoked and returns Unit; type 0 and every other
 * type take the same path.
 */
package unnamed;

import com.alvatra.models.contract.data.ToastButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToastButtonClickAction
implements Function0 {
    /**
     * Has no effect on behaviour, because both branches of invoke call the button's callback.
     */
    public final byte type;
    public final ToastButton button;

    public ToastButtonClickAction(ToastButton toastButton, byte type) {
        this.type = type;
        this.button = toastButton;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ToastButton toastButton = this.button;
        switch (this.type) {
            default: {
                toastButton.getOnClick().invoke();
                return unit;
            }
            case 0: 
        }
        toastButton.getOnClick().invoke();
        return unit;
    }
}

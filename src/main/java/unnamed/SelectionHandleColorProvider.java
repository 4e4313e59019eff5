/*
 * Returns one of three values read from the controller's d field, chosen by kind; every kind other
 * than 1 and 2 returns the same value as kind 0.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

public final class SelectionHandleColorProvider implements Function0 {

    /**
     * Set at construction; only 1 and 2 select a different value.
     */
    public final byte kind;
    public final SelectionController controller;

    public SelectionHandleColorProvider(SelectionController selectionController, byte b) {
        this.kind = b;
        this.controller = selectionController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.controller.d.a;
            case 1:
                return this.controller.d.b;
            case 2:
                return this.controller.d.c;
            default:
                return this.controller.d.a;
        }
    }
}

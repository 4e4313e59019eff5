/*
 * Zero-argument callback over a TextFieldSelectionManager with three bodies chosen by kind. Kind 0
 * returns the negation of the manager's A flag as a Boolean. Kind 1 builds a value from 0 and the
 * length of m().a.b, then pushes it through the manager's fields. Any other kind calls the
 * manager's f callback if one is set. Kinds 1 and up return Unit.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldSelectionLambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final byte kind;
    public final TextFieldSelectionManager manager;

    public TextFieldSelectionLambda(TextFieldSelectionManager textFieldSelectionManager, byte kind) {
        this.kind = kind;
        this.manager = textFieldSelectionManager;
    }

    @Override
    public final Object invoke() {
        Unit result;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        TextFieldSelectionManager textFieldSelectionManager = this.manager;
        switch (b) {
            case 0:
                return Boolean.valueOf(!textFieldSelectionManager.A);
            case 1:
                TextFieldValue value = TextFieldSelectionManager.b(textFieldSelectionManager.m().a, TextRangeKt.a(0, textFieldSelectionManager.m().a.b.length()));
                // The new value goes to c first. Its selection b is then stored both in v, as a
                // TextRange, and into t through TextFieldValue.a, so the two fields hold the same
                // selection before e(true) runs.
                textFieldSelectionManager.c.invoke(value);
                long selection = value.b;
                textFieldSelectionManager.v = new TextRange(selection);
                textFieldSelectionManager.t = TextFieldValue.a(textFieldSelectionManager.t, null, selection, 5);
                textFieldSelectionManager.e(true);
                result = unit;
                break;
            default:
                Function0 callback = textFieldSelectionManager.f;
                // When f is null, this kind does nothing but still returns Unit.
                if (callback != null) {
                    callback.invoke();
                }
                result = unit;
                break;
        }
        return result;
    }
}

package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$lambda$17$0$$inlined$onDispose$1;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerModifierKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 with three callbacks for a text field's TextFieldSelectionManager, chosen by type.
 * Type 0 builds a dispose object around the manager, and type 1 calls the manager's t method and
 * returns Unit. Any other type computes a rectangle around the current selection and converts it,
 * for the context-menu toolbar, relative to the LayoutCoordinates passed in. The rectangle work
 * reads the manager's state d many times and treats missing state or missing coordinates as zeros,
 * or as no result at all.
 */
public final class SelectionToolbarLambda implements Function1 {
    public final byte type;
    public final TextFieldSelectionManager manager;

    public SelectionToolbarLambda(TextFieldSelectionManager textFieldSelectionManager, byte type) {
        this.type = type;
        this.manager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte type = this.type;
        TextFieldSelectionManager textFieldSelectionManager = this.manager;
        switch (type) {
            case 0:
                // The argument is ignored, and every call returns a new dispose object that wraps
                // the manager.
                return new CoreTextFieldKt$CoreTextField$lambda$17$0$$inlined$onDispose$1(textFieldSelectionManager);
            case 1:
                textFieldSelectionManager.t();
                return Unit.INSTANCE;
            default:
                // Bounds of the current selection, used to place the context menu toolbar
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                LegacyTextFieldState legacyTextFieldState = textFieldSelectionManager.d;
                // Rect.e is the fallback when there is no state or the state's p flag is set, and
                // it is still passed on below if the state has coordinates.
                Rect rect = Rect.e;
                if (legacyTextFieldState != null) {
                    if (legacyTextFieldState.p) {
                        legacyTextFieldState = null;
                    }
                    if (legacyTextFieldState != null) {
                        OffsetMapping offsetMapping = textFieldSelectionManager.b;
                        // The selection is a packed long with the start in the high 32 bits and
                        // the end in the low 32 bits. A value of (3 << 32) | 7 gives start 3 and
                        // end 7, and each is then mapped through offsetMapping.b.
                        long selection = textFieldSelectionManager.m().b;
                        int rangeConstant = TextRange.c;
                        int selectionStart = offsetMapping.b((int) (selection >> 32));
                        int selectionEnd = textFieldSelectionManager.b.b((int) (textFieldSelectionManager.m().b & 4294967295L));
                        LegacyTextFieldState legacyTextFieldState2 = textFieldSelectionManager.d;
                        long startPosition = 0;
                        if (legacyTextFieldState2 != null) {
                            LayoutCoordinates coordinates = legacyTextFieldState2.c();
                            // k(true) and k(false) give two positions that T converts through the
                            // state's coordinates; with no coordinates, each position stays 0.
                            startPosition = coordinates != null ? coordinates.T(textFieldSelectionManager.k(true)) : 0L;
                        }
                        LegacyTextFieldState legacyTextFieldState3 = textFieldSelectionManager.d;
                        long endPosition = 0;
                        if (legacyTextFieldState3 != null) {
                            LayoutCoordinates coordinates2 = legacyTextFieldState3.c();
                            if (coordinates2 != null) {
                                endPosition = coordinates2.T(textFieldSelectionManager.k(false));
                            }
                        }
                        LegacyTextFieldState legacyTextFieldState4 = textFieldSelectionManager.d;
                        float endY = 0.0f;
                        LayoutCoordinates startCoordinates;
                        float startY;
                        if (legacyTextFieldState4 != null && (startCoordinates = legacyTextFieldState4.c()) != null) {
                            TextLayoutResultProxy proxy = legacyTextFieldState.d();
                            // The b value from the layout result at the start offset becomes the y
                            // of a packed Offset whose x is 0. That Offset is converted through T,
                            // and only its low 32 bits, the converted y, are kept; the end offset
                            // below is handled the same way.
                            float top = proxy != null ? proxy.a.c(selectionStart).b : 0.0f;
                            startY = Float.intBitsToFloat((int) (startCoordinates.T((long) Float.floatToRawIntBits(0.0f)
                                    << 32 | Float.floatToRawIntBits(top) & 0xffffffffL) & 0xffffffffL));
                        } else {
                            startY = 0.0f;
                        }
                        LegacyTextFieldState legacyTextFieldState5 = textFieldSelectionManager.d;
                        if (legacyTextFieldState5 != null) {
                            LayoutCoordinates endCoordinates = legacyTextFieldState5.c();
                            if (endCoordinates != null) {
                                TextLayoutResultProxy proxy = legacyTextFieldState.d();
                                float top = proxy != null ? proxy.a.c(selectionEnd).b : 0.0f;
                                endY = Float.intBitsToFloat((int) (endCoordinates.T((long) Float.floatToRawIntBits(0.0f)
                                        << 32 | Float.floatToRawIntBits(top) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        // The left and right edges come from the high 32 bits, the x values, of
                        // the two converted positions, and the top is the smaller of the two
                        // converted y values.
                        float intBitsToFloat = Float.intBitsToFloat((int) (startPosition >> 32));
                        float intBitsToFloat2 = Float.intBitsToFloat((int) (endPosition >> 32));
                        float min = Math.min(intBitsToFloat, intBitsToFloat2);
                        float max = Math.max(Float.intBitsToFloat((int) (startPosition >> 32)), Float.intBitsToFloat((int) (endPosition >> 32)));
                        float min2 = Math.min(startY, endY);
                        // The bottom is the larger low-32-bit y of the two positions plus 25 times
                        // the density, so at density 2 with y values 40 and 60 the bottom is 110.
                        float max2 = Math.max(Float.intBitsToFloat((int) (startPosition & 4294967295L)), Float.intBitsToFloat((int) (endPosition & 4294967295L))) + (legacyTextFieldState.a.d.getDensity() * 25);
                        rect = new Rect(min, min2, max, max2);
                    }
                }
                LegacyTextFieldState legacyTextFieldState6 = textFieldSelectionManager.d;
                if (legacyTextFieldState6 != null) {
                    LayoutCoordinates stateCoordinates = legacyTextFieldState6.c();
                    if (stateCoordinates != null) {
                        // The rectangle is converted against the given coordinates only when the
                        // state still has coordinates; otherwise invoke returns null.
                        return TextContextMenuToolbarHandlerModifierKt.b(rect, stateCoordinates, layoutCoordinates);
                    }
                }
                return null;
        }
    }
}

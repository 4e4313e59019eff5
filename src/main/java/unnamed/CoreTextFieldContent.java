/*
 * Composable body of a core text field, run as a Function2 that takes the Composer and an integer
 * of changed bits and returns Unit. When the body is not skipped, it emits one layout node whose
 * measure policy is built from the text state, value-change callback, value, offset mapping,
 * density and flags. It then works out whether selection handles should show, passes that flag to
 * the selection toolbar and handles, and adds a cursor handle only in cursor mode while focused.
 * The selection manager and the text state are shared by all of these steps.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CoreTextFieldContent implements Function2 {
    public final TextFieldSelectionManager selectionManager;
    public final LegacyTextFieldState textState;
    public final boolean focused;
    public final WindowInfo windowInfo;
    public final CoroutineScope scope;
    public final Function1 onValueChange;
    public final TextFieldValue value;
    public final OffsetMapping offsetMapping;
    public final Density density;
    public final BringIntoViewRequester bringIntoViewRequester;
    /**
     * Passed unchanged into the measure policy together with the value and offset mapping.
     */
    public final int flags;

    public CoreTextFieldContent(TextFieldSelectionManager selectionManager, LegacyTextFieldState textState, boolean focused, WindowInfo windowInfo, CoroutineScope scope, Function1 onValueChange, TextFieldValue value, OffsetMapping offsetMapping, Density density, BringIntoViewRequester bringIntoViewRequester, int flags) {
        this.selectionManager = selectionManager;
        this.textState = textState;
        this.focused = focused;
        this.windowInfo = windowInfo;
        this.scope = scope;
        this.onValueChange = onValueChange;
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.density = density;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        boolean showHandles = true;
        // The low two bits of changed decide whether the body may be skipped. For example, changed
        // 2 gives 2 & 3 = 2, so the flag is false and the composer may skip. Changed 0, 1 or 3
        // gives true, and the body runs.
        boolean shouldCompose = (changed & 3) != 2;
        if(composer.shouldExecute(shouldCompose, changed & 1)) {
            LegacyTextFieldState textState = this.textState;
            TextFieldSelectionManager selectionManager = this.selectionManager;
            // The text field's own measure policy, over its state, layout callback, value and mapping.
            MeasurePolicy measurePolicy = (MeasurePolicy) ComposeCalls.newHidden("androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$8$1$1$2", textState, this.onValueChange,
                    this.value, this.offsetMapping, this.density, this.flags);
            // The key hash, the composition locals and the materialized modifier are gathered here
            // and written into the node by the setters below.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // On first composition a new node is made from the ComposeUiNode constructor, and on
            // recomposition the existing node is reused. Either way, every setter must run before
            // endNode closes the node.
            if(composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeCalls.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeCalls.set(composer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeCalls.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            composer.endNode();
            HandleState handleState = textState.getHandleState();
            HandleState noneState = HandleState.None;
            boolean focused = this.focused;
            // Handles show only when the handle state is not None, coordinates exist,
            // the coordinates are attached, and the field is focused. If any of these fails,
            // showHandles is false.
            if(handleState != noneState && textState.getLayoutCoordinates() != null) {
                LayoutCoordinates coordinates = textState.getLayoutCoordinates();
                coordinates.getClass();
                if(!coordinates.isAttached() || !focused) {
                    showHandles = false;
                }
            } else {
                showHandles = false;
            }

            // This call happens whatever the handle checks decide. Only the showHandles flag it
            // receives differs.
            ComposeCalls.callHidden(CoreTextFieldKt.class, "SelectionToolbarAndHandles", selectionManager, showHandles, composer, 0);
            // The handle state is read again here and must be exactly Cursor, with the field
            // focused. The two branches open replace groups with different keys, and the else
            // branch opens an empty one, so switching between drawing and not drawing the cursor
            // handle replaces the group instead of shifting the groups that follow.
            if(textState.getHandleState() == HandleState.Cursor && focused) {
                composer.startReplaceGroup(-713510518);
                CoreTextFieldKt.TextFieldCursorHandle(selectionManager, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-713433638);
                composer.endReplaceGroup();
            }
        } else {
            // The node and handles from the previous composition stay as they were.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

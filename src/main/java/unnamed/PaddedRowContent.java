/*
 * Lays out the content of a button in one of two modes. Mode 0 applies the theme's button text
 * style and, inside it, runs a second PaddedRowContent with mode 1 that shares the same padding
 * and content. Any mode other than 0 emits a row layout node. That node is at least the button's
 * minimum size, is padded by padding, centres its children both ways, and runs content inside it.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PaddedRowContent implements Function2 {
    public final PaddingValues padding;
    public final Function3 content;
    /**
     * 0 selects the text-style wrapper. Every other value, including the 1 that the wrapper passes
     * to its inner copy, selects the row layout.
     */
    public final byte mode;

    public PaddedRowContent(PaddingValues padding, Function3 content, byte mode) {
        this.padding = padding;
        this.content = content;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        switch (mode) {
            case 0: {
                // With changed = 2, the low two bits equal 2, so the first argument is false. The
                // body then runs only if the composer does not allow skipping; otherwise
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((changed & 0x3) != 2, changed & 0x1)) {
                    // Provides the theme text style to the row below
                    TextKt.ProvideTextStyle(MaterialTheme.INSTANCE.getTypography(composer, 6).getButton(), (Function2) ComposableLambdaKt.rememberComposableLambda(165539859, true, new PaddedRowContent(padding, content, (byte) 1), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                if (composer.shouldExecute((changed & 0x3) != 2, changed & 0x1)) {
                    var minWidth = ComposeCalls.buttonMinWidth();
                    var minHeight = ComposeCalls.buttonMinHeight();
                    // The padding is chained after the size modifier built from the minimum button
                    // width and height.
                    var modifier = PaddingKt.padding(ComposeCalls.defaultMinSize(Modifier.Companion, minWidth, minHeight), padding);
                    var verticalAlignment = Alignment.Companion.getCenterVertically();
                    // The row's children are centred horizontally by the centre arrangement and
                    // vertically by the centre alignment.
                    var policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, composer, 0x36);
                    var keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    var map = composer.getCurrentCompositionLocalMap();
                    var materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    // startReusableNode opens the layout node that the endNode call below closes.
                    // Everything set on the node and all of content's children must stay between
                    // these two calls.
                    composer.startReusableNode();
                    // A new node is built from the ComposeUiNode constructor only while inserting;
                    // on recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    // The measure policy and the composition locals are set on the node before the
                    // modifier, and content runs only after every updater call.
                    ComposeCalls.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set(composer, map, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    // The key hash is written only when inserting or when the remembered one
                    // differs, so an unchanged hash is not written again.
                    ComposeCalls.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());

                    ComposeCalls.set(
                        composer,
                        materialized,
                        ComposeUiNode.Companion.getSetModifier()
                    );

                    // content runs after all the Updater calls, with RowScopeInstance.INSTANCE as its
                    // receiver and 6 as its flag word.
                    content.invoke(RowScopeInstance.INSTANCE, composer, 6);
                    // The node closes after content has run, so the children that content emits
                    // belong to this row.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

}


package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.MaterialTheme_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


/**
 * Composable body whose wrapper around [content] is chosen by [kind].
 */
public final class ComposableSlotLambda implements Function2 {
    public final ComposableLambda content;
    public final byte kind;

    public ComposableSlotLambda(ComposableLambda content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    /** The [flags] argument is not used. */
    public ComposableSlotLambda(ComposableLambda content, int flags, byte kind) {
        this(content, kind);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0: {
                var gapComposer = composer;
                // shouldExecute gets whether the low two bits differ from 0b10 and the low bit of
                // changed. A false result skips the body through skipToGroupEnd().
                if (gapComposer.shouldExecute((changed & 0b11) != 0b10, changed & 1)) {
                    CompositionLocalKt.CompositionLocalProvider(ContentAlphaKt.getLocalContentAlpha().provides(ContentAlpha.INSTANCE.getHigh(gapComposer, 6)), (Function2) content, gapComposer, 8);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                break;
            }
            // Same body as kind 0.
            case 1: {
                var gapComposer = composer;
                if (gapComposer.shouldExecute((changed & 0b11) != 0b10, changed & 1)) {
                    CompositionLocalKt.CompositionLocalProvider(ContentAlphaKt.getLocalContentAlpha().provides(ContentAlpha.INSTANCE.getHigh(gapComposer, 6)), (Function2) content, gapComposer, 8);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                // The caller's changed is ignored; RecomposeScopeImplKt.updateChangedFlags(7) is passed in its
                // place.
                LazySaveableStateHolderKt.LazySaveableStateHolderProvider((Function3) content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            }
            case 3: {
                var gapComposer = composer;
                if (gapComposer.shouldExecute((changed & 0b11) != 0b10, changed & 1)) {
                    MaterialTheme_androidKt.PlatformMaterialTheme((Function2) content, gapComposer, 0);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                // The caller's changed is ignored here as well, with RecomposeScopeImplKt.updateChangedFlags(1)
                // passed instead.
                MaterialTheme_androidKt.PlatformMaterialTheme((Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 5: {
                var gapComposer = composer;
                if (gapComposer.shouldExecute((changed & 0b11) != 0b10, changed & 1)) {
                    // The replace group brackets the alpha read, so it happens inside its own group
                    // with this fixed key.
                    gapComposer.startReplaceGroup(-1691869137);
                    var alpha = ContentAlpha.INSTANCE.getHigh(gapComposer, 6);
                    gapComposer.endReplaceGroup();
                    // Content is wrapped in a kind 6 instance, so it runs with RowScopeInstance.INSTANCE
                    // under the provided alpha.
                    CompositionLocalKt.CompositionLocalProvider(
                        ContentAlphaKt.getLocalContentAlpha().provides(alpha),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-308149173, true, new ComposableSlotLambda(content, (byte) 6), gapComposer, 54),
                        gapComposer,
                        56
                    );
                } else {
                    gapComposer.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                var gapComposer = composer;
                if (gapComposer.shouldExecute((changed & 0b11) != 0b10, changed & 1)) {
                    content.invoke(RowScopeInstance.INSTANCE, gapComposer, 0);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                break;
            }
            default: {
                var gapComposer = composer;
                if (gapComposer.shouldExecute((changed & 0b11) != 0b10, changed & 1)) {
                    var policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), gapComposer, 0);
                    var keyHash = ComposablesKt.getCurrentCompositeKeyHash(gapComposer, 0);
                    var localMap = gapComposer.getCurrentCompositionLocalMap();
                    var modifier = ComposedModifierKt.materializeModifier(gapComposer, Modifier.Companion);
                    // startReusableNode must come before the node is created or reused, and it is
                    // paired with endNode() below.
                    gapComposer.startReusableNode();
                    // Create the layout node while inserting, otherwise reuse the existing one
                    if (gapComposer.getInserting()) {
                        gapComposer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        gapComposer.useNode();
                    }
                    // The measure policy, local map, key hash and modifier are applied in this
                    // order on every pass.
                    ComposeCalls.set(gapComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set(gapComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // The key hash is written only when inserting or when the remembered one differs.
                    ComposeCalls.set(gapComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeCalls.set(gapComposer, modifier, ComposeUiNode.Companion.getSetModifier());
                    // Content receives ColumnScopeInstance.INSTANCE and the fixed changed value 6.
                    content.invoke(ColumnScopeInstance.INSTANCE, gapComposer, 6);
                    // This closes the node opened by startReusableNode; it must follow every updater call and
                    // the content.
                    gapComposer.endNode();
                } else {
                    gapComposer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

}


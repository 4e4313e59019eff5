package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variants 0 and 2 wrap content in a composition local and re-enter this class as variants 1 and
 * 3. Those two then emit the row itself.
 */
public final class AppBarContent implements Function2 {
    public final WindowInsets insets;
    public final PaddingValues padding;
    public final ComposableLambda content;
    public final byte variant;

    public AppBarContent(WindowInsets insets, PaddingValues padding, ComposableLambda content, byte variant) {
        this.insets = insets;
        this.padding = padding;
        this.content = content;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        var rowScope = RowScopeInstance.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                // The low two bits of $changed decide dirtiness. For example, 6 gives 6 and 3 = 2,
                // so it is not dirty, while 0 or 1 is dirty.
                var $dirty = ($changed & 3) != 2;
                // skipped when nothing changed since the last composition
                if (composer.shouldExecute($dirty, $changed & 1)) {
                    var selectionBehavior = ContentAlphaKt.getLocalContentAlpha().provides(ContentAlpha.INSTANCE.getMedium(composer, 6));
                    // The fixed key keeps this lambda's group identity stable across
                    // recompositions. The two wrapping sites use different keys so their groups
                    // stay distinct.
                    var content = ComposableLambdaKt.rememberComposableLambda(597057613, true, new AppBarContent(
                        insets,
                        padding,
                        this.content,
                        (byte) 1
                    ), composer, 54);
                    CompositionLocalKt.CompositionLocalProvider(selectionBehavior, (Function2) content, composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }

            case 1: {
                Composer composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                var $dirty = ($changed & 3) != 2;
                if (composer.shouldExecute($dirty, $changed & 1)) {
                    var rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
                    var compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    var localMap = composer.getCurrentCompositionLocalMap();
                    // Each modifier wraps the previous one: window insets padding on fillMaxWidth first,
                    // then padding, then a height of 56.0f. Reordering changes the result.
                    var modifier =
                        ComposedModifierKt.materializeModifier(composer, ComposeCalls.height(PaddingKt.padding(WindowInsetsPaddingKt.windowInsetsPadding(
                            SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                            insets
                        ), padding), 56.0f));
                    // This opens the node group that endNode() closes after content runs. The two
                    // calls must stay paired.
                    composer.startReusableNode();

                    // create the row node when inserting, reuse it otherwise
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }


                    ComposeCalls.set(
                        composer,
                        rowMeasurePolicy,
                        ComposeUiNode.Companion.getSetMeasurePolicy()
                    );
                    ComposeCalls.set(
                        composer,
                        localMap,
                        ComposeUiNode.Companion.getSetResolvedCompositionLocals()
                    );

                    // The key hash is written only when inserting or when it differs from the
                    // current one, so unchanged recompositions skip the write.
                    ComposeCalls.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeCalls.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    // Content receives the Row scope and 6 as its changed flags.
                    content.invoke(rowScope, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }

            case 2: {
                Composer composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                var $dirty = ($changed & 3) != 2;
                if (composer.shouldExecute($dirty, $changed & 1)) {
                    var selectionBehavior = ContentAlphaKt.getLocalContentAlpha().provides(ContentAlpha.INSTANCE.getMedium(composer, 6));
                    var content = ComposableLambdaKt.rememberComposableLambda(-1062094646, true, new AppBarContent(
                        insets,
                        padding,
                        this.content,
                        (byte) 3
                    ), composer, 54);
                    CompositionLocalKt.CompositionLocalProvider(selectionBehavior, (Function2) content, composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }

            default: {
                Composer composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                var $dirty = ($changed & 3) != 2;
                if (composer.shouldExecute($dirty, $changed & 1)) {
                    var rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
                    // This variant takes its key from Long.hashCode(composer.getCompositeKeyHashCode()) and writes it on every pass,
                    // followed by Updater.a.
                    var compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    var localMap = composer.getCurrentCompositionLocalMap();
                    var modifier =
                        ComposedModifierKt.materializeModifier(composer, ComposeCalls.height(PaddingKt.padding(WindowInsetsPaddingKt.windowInsetsPadding(
                            SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                            insets
                        ), padding), 56.0f));
                    composer.startReusableNode();

                    // create the row node when inserting, reuse it otherwise
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }


                    ComposeCalls.set(
                        composer,
                        rowMeasurePolicy,
                        ComposeUiNode.Companion.getSetMeasurePolicy()
                    );
                    ComposeCalls.set(
                        composer,
                        localMap,
                        ComposeUiNode.Companion.getSetResolvedCompositionLocals()
                    );

                    ComposeCalls.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeCalls.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    content.invoke(rowScope, composer, 6);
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


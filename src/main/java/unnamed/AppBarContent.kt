package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.material.AppBarKt
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ContentAlphaKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import com.alvatra.compose.views.widgets.ExpertTopAppBarKt

/**
 * Variants 0 and 2 wrap content in a composition local and re-enter this class as variants 1 and
 * 3. Those two then emit the row itself.
 */
class AppBarContent(
    val insets: WindowInsets,
    val padding: PaddingValues,
    val content: ComposableLambdaImpl,
    val variant: Byte
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val `$this$Row`= RowScopeInstance.a
        when (variant) {
            0.toByte() -> {
                p1 as GapComposer
                val `$changed` = p2 as Int

                AppBarKt.a
                // The low two bits of $changed decide dirtiness. For example, 6 gives 6 and 3 = 2,
                // so it is not dirty, while 0 or 1 is dirty.
                val `$dirty` = (`$changed` and 3) != 2
                // skipped when nothing changed since the last composition
                if (p1.N(`$changed` and 1, `$dirty`)) {
                    val selectionBehavior = ContentAlphaKt.a.b(ContentAlpha.c(p1))
                    // The fixed key keeps this lambda's group identity stable across
                    // recompositions. The two wrapping sites use different keys so their groups
                    // stay distinct.
                    val content = ComposableLambdaKt.b(597057613, AppBarContent(
                        insets,
                        padding,
                        this.content,
                        1
                    ), p1)
                    CompositionLocalKt.a(selectionBehavior, content, p1, 56)
                } else {
                    p1.Q()
                }
            }

            1.toByte() -> {
                p1 as GapComposer
                val `$changed` = p2 as Int

                AppBarKt.a
                val `$dirty` = (`$changed` and 3) != 2
                if (p1.N(`$changed` and 1, `$dirty`)) {
                    val `rowMeasurePolicy` = RowKt.a(
                        Arrangement.a,
                        Alignment.Companion.k,
                        p1,
                        54
                    )
                    val compositeKeyHash = ComposablesKt.a(p1)
                    val localMap = p1.l()
                    // Each modifier wraps the previous one: window insets padding on SizeKt.a
                    // first, then padding, then SizeKt.b with 56.0f. Reordering changes the
                    // result.
                    val `modifier` =
                        ComposedModifierKt.c(p1, SizeKt.b(PaddingKt.e(WindowInsetsPaddingKt.b(
                            SizeKt.a,
                            insets
                        ), padding), 56.0f))
                    // This opens the node group that p(true) closes after content runs. The two
                    // calls must stay paired.
                    p1.a0()

                    // create the row node when inserting, reuse it otherwise
                    if (p1.S) {
                        p1.k(LayoutNode.g0)
                    } else {
                        p1.k0()
                    }


                    Updater.b(
                        p1,
                        `rowMeasurePolicy`,
                        ComposeUiNode.Companion.e
                    )
                    Updater.b(
                        p1,
                        localMap,
                        ComposeUiNode.Companion.d
                    )

                    // The key hash is written only when inserting or when it differs from the
                    // current one, so unchanged recompositions skip the write.
                    if (p1.S || p1.K() != compositeKeyHash) {
                        CommonHelpers.composeWithKey(compositeKeyHash, p1, compositeKeyHash, ComposeUiNode.Companion.h)
                    }
                    Updater.b(p1, `modifier`, ComposeUiNode.Companion.b);
                    // Content receives the Row scope and 6 as its changed flags.
                    content.f(`$this$Row`, p1, 6)
                    p1.p(true);
                } else {
                    p1.Q()
                }
            }

            2.toByte() -> {
                p1 as GapComposer
                val `$changed` = p2 as Int

                ExpertTopAppBarKt.defaultSizeModifier
                val `$dirty` = (`$changed` and 3) != 2
                if (p1.N(`$changed` and 1, `$dirty`)) {
                    val selectionBehavior = ContentAlphaKt.a.b(ContentAlpha.c(p1))
                    val content = ComposableLambdaKt.b(-1062094646, AppBarContent(
                        insets,
                        padding,
                        this.content,
                        3
                    ), p1)
                    CompositionLocalKt.a(selectionBehavior, content, p1, 56)
                } else {
                    p1.Q()
                }
            }

            else -> {
                p1 as GapComposer
                val `$changed` = p2 as Int

                ExpertTopAppBarKt.defaultSizeModifier
                val `$dirty` = (`$changed` and 3) != 2
                if (p1.N(`$changed` and 1, `$dirty`)) {
                    val `rowMeasurePolicy` = RowKt.a(
                        Arrangement.a,
                        Alignment.Companion.k,
                        p1,
                        54
                    )
                    // This variant takes its key from p1.T.hashCode() and writes it on every pass,
                    // followed by Updater.a.
                    val compositeKeyHash = p1.T.hashCode()
                    val localMap = p1.l()
                    val `modifier` =
                        ComposedModifierKt.c(p1, SizeKt.b(PaddingKt.e(WindowInsetsPaddingKt.b(
                            SizeKt.a,
                            insets
                        ), padding), 56.0f))
                    p1.a0()

                    // create the row node when inserting, reuse it otherwise
                    if (p1.S) {
                        p1.k(LayoutNode.g0)
                    } else {
                        p1.k0()
                    }


                    Updater.b(
                        p1,
                        `rowMeasurePolicy`,
                        ComposeUiNode.Companion.e
                    )
                    Updater.b(
                        p1,
                        localMap,
                        ComposeUiNode.Companion.d
                    )

                    Updater.b(p1, compositeKeyHash, ComposeUiNode.Companion.h)
                    Updater.a(p1)
                    Updater.b(p1, `modifier`, ComposeUiNode.Companion.b);
                    content.f(`$this$Row`, p1, 6)
                    p1.p(true);
                } else {
                    p1.Q()
                }
            }
        }
        return Unit;
    }
}

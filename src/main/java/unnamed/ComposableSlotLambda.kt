package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ContentAlphaKt
import androidx.compose.material.MaterialTheme_androidKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

import kotlin.jvm.functions.Function2

/**
 * Composable body whose wrapper around [content] is chosen by [kind].
 */
class ComposableSlotLambda constructor(
    val content: ComposableLambdaImpl,
    val kind: Byte,
) : Function2<Composer, Int, Unit> {

    /** The [flags] argument is not used. */
    constructor(content: ComposableLambdaImpl, flags: Int, kind: Byte) : this(content, kind)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0.toByte() -> {
                val gapComposer = composer as GapComposer
                // N gets the low bit of changed and whether the low two bits differ from 0b10. A
                // false result skips the body through Q().
                if (gapComposer.N(changed and 1, changed and 0b11 != 0b10)) {
                    CompositionLocalKt.a(ContentAlphaKt.a.b(ContentAlpha.b(gapComposer)), content, gapComposer, 8)
                } else {
                    gapComposer.Q()
                }
            }
            // Same body as kind 0.
            1.toByte() -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.N(changed and 1, changed and 0b11 != 0b10)) {
                    CompositionLocalKt.a(ContentAlphaKt.a.b(ContentAlpha.b(gapComposer)), content, gapComposer, 8)
                } else {
                    gapComposer.Q()
                }
            }
            2.toByte() -> {
                // The caller's changed is ignored; RecomposeScopeImplKt.a(7) is passed in its
                // place.
                LazySaveableStateHolderKt.a(content, composer, RecomposeScopeImplKt.a(7))
            }
            3.toByte() -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.N(changed and 1, changed and 0b11 != 0b10)) {
                    MaterialTheme_androidKt.a(content, gapComposer, 0)
                } else {
                    gapComposer.Q()
                }
            }
            4.toByte() -> {
                // The caller's changed is ignored here as well, with RecomposeScopeImplKt.a(1)
                // passed instead.
                MaterialTheme_androidKt.a(content, composer, RecomposeScopeImplKt.a(1))
            }
            5.toByte() -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.N(changed and 1, changed and 0b11 != 0b10)) {
                    // W and p(false) bracket the alpha read, so it happens inside its own group
                    // with this fixed key.
                    gapComposer.W(-1691869137)
                    val alpha = ContentAlpha.b(gapComposer)
                    gapComposer.p(false)
                    // Content is wrapped in a kind 6 instance, so it runs with RowScopeInstance.a
                    // under the provided alpha.
                    CompositionLocalKt.a(
                        ContentAlphaKt.a.b(alpha),
                        ComposableLambdaKt.b(-308149173, ComposableSlotLambda(content, 6.toByte()), gapComposer),
                        gapComposer,
                        56,
                    )
                } else {
                    gapComposer.Q()
                }
            }
            6.toByte() -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.N(changed and 1, changed and 0b11 != 0b10)) {
                    content.f(RowScopeInstance.a, gapComposer, 0)
                } else {
                    gapComposer.Q()
                }
            }
            else -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.N(changed and 1, changed and 0b11 != 0b10)) {
                    val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0)
                    val keyHash = ComposablesKt.a(gapComposer)
                    val localMap = gapComposer.l()
                    val modifier = ComposedModifierKt.c(gapComposer, Modifier.Companion.a)
                    // a0 must come before the node is created or reused, and it is paired with
                    // p(true) below.
                    gapComposer.a0()
                    // Create the layout node while inserting, otherwise reuse the existing one
                    if (gapComposer.S) {
                        gapComposer.k(LayoutNode.g0)
                    } else {
                        gapComposer.k0()
                    }
                    // The measure policy, local map, key hash and modifier are applied in this
                    // order on every pass.
                    Updater.b(gapComposer, policy, ComposeUiNode.Companion.e)
                    Updater.b(gapComposer, localMap, ComposeUiNode.Companion.d)
                    // The key hash is written only when inserting or when K() differs from it.
                    if (gapComposer.S || gapComposer.K() != keyHash) {
                        ComposeNodeUpdater.updateKeyHash(keyHash, gapComposer, keyHash, ComposeUiNode.Companion.h)
                    }
                    Updater.b(gapComposer, modifier, ComposeUiNode.Companion.b)
                    // Content receives ColumnScopeInstance.a and the fixed changed value 6.
                    content.f(ColumnScopeInstance.a, gapComposer, 6)
                    // This closes the node opened after a0; it must follow every updater call and
                    // the content.
                    gapComposer.p(true)
                } else {
                    gapComposer.Q()
                }
            }
        }
    }

}

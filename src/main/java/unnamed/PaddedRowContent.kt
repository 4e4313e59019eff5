package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

/**
 * Mode 0 wraps the theme text style around a second instance with mode 1. That instance lays out
 * the padded row and calls content inside it.
 */
class PaddedRowContent(
    val padding: PaddingValues,
    val content: (RowScope, Composer, Int) -> Unit,
    val mode: Byte
) :
    Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as GapComposer
        val changed = p2 as Int
        when (mode) {
            0.toByte() -> {
                // Only a flag value whose low two bits are exactly 2 makes the second argument
                // false. For example, 0x2 and 0x6 both give false, while 0x3 gives true.
                if (composer.N(changed and 0x1, (changed and 0x3) != 2)) {
                    // Provides the theme text style to the row below
                    TextKt.a(
                        MaterialTheme.c(composer).k,
                        ComposableLambdaKt.b(165539859, PaddedRowContent(padding, content, 1), composer),
                        composer,
                        48
                    )
                } else {
                    composer.Q()
                }
            }
            else -> {
                if (composer.N(changed and 0x1, (changed and 0x3) != 2)) {
                    val minWidth = ButtonDefaults.a
                    val minHeight = ButtonDefaults.b
                    // The padding is chained after the size modifier built from ButtonDefaults a
                    // and b.
                    val modifier = PaddingKt.e(SizeKt.a(Modifier.Companion.a, minWidth, minHeight), padding)
                    val verticalAlignment = Alignment.Companion.k
                    val policy = RowKt.a(
                        Arrangement.d,
                        verticalAlignment,
                        composer,
                        0x36
                    )
                    val keyHash = ComposablesKt.a(composer)
                    val map = composer.l()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    composer.a0()
                    if (composer.S) {
                        composer.k(LayoutNode.g0)
                    } else {
                        composer.k0()
                    }

                    Updater.b(composer, policy, ComposeUiNode.Companion.e)
                    Updater.b(composer, map, ComposeUiNode.Companion.d)

                    // The key hash is written only on the S path or when K returns a different
                    // value, so an unchanged hash is not written again.
                    if (composer.S || composer.K() != keyHash) {
                        ComposeNodeUtils.setCompositeKeyHash(keyHash, composer, keyHash, ComposeUiNode.Companion.h)
                    }

                    Updater.b(
                        composer,
                        materialized,
                        ComposeUiNode.Companion.b
                    )

                    // content runs after all the Updater calls, with RowScopeInstance.a as its
                    // receiver and 6 as its flag word.
                    content.invoke(RowScopeInstance.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }
        }
        return Unit
    }

}

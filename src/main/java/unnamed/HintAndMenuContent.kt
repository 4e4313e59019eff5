package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.BottomNavigationKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.StringResources_androidKt

import com.alvatra.compose.views.AppThemeKt
import com.alvatra.views.composeimpl.screens.MenuItem
import com.alvatra.views.composeimpl.screens.UISystemScreenKt

/**
 * Runs one of three bodies chosen by mode: 0 draws the review hint, 1 draws the search hint, and
 * any other value draws the menu row. Modes 0 and 1 read textState as a String, and the menu row
 * compares it with each item's a.
 */
class HintAndMenuContent(
    val textState: MutableState<*>,
    val mode: Byte
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (mode) {
            0.toByte() -> {
                val innerTextField = p1 as (Composer, Int) -> Unit
                var dirty = p3 as Int
                // If bits 1–2 of the flag word are both clear, one of them is set from h on the
                // lambda (4 if true, 2 if false), so the mask checks below always find one of them
                // filled.
                if ((dirty and 0x6) == 0) {
                    dirty = dirty or if ((p2 as GapComposer).h(innerTextField)) 4 else 2
                }
                val composer = p2 as GapComposer
                // With 0x13 as the mask, only a masked value of exactly 18 makes the second
                // argument false. For example, dirty 0x12 gives false and 0x16 gives true.
                if (composer.N(dirty and 0x1, (dirty and 0x13) != 18)) {
                    // Placeholder shown while the text is empty
                    if ((textState.value as String).length == 0) {
                        composer.W(15260188)
                        TextKt.b(
                            StringResources_androidKt.a(
                                com.zaldelin.R.string.label_your_review_hint,
                                composer
                            ),
                            null,
                            (AppThemeKt.c(composer).a(composer).value as Color).a,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            0x1FFFA
                        )
                        composer.p(false)
                    } else {
                        // This branch draws nothing, but under its own key it keeps the same W
                        // then p(false) pairing as the placeholder branch.
                        composer.W(15530229)
                        composer.p(false)
                    }
                    // The field is called in both cases, after any placeholder, and receives only
                    // bits 1–3 of the flag word. For example, 0x17 becomes 0x6.
                    innerTextField(composer, dirty and 0xe)
                } else {
                    composer.Q()
                }
            }
            1.toByte() -> {
                val innerTextField = p1 as (Composer, Int) -> Unit
                var dirty = p3 as Int
                if ((dirty and 0x6) == 0) {
                    dirty = dirty or if ((p2 as GapComposer).h(innerTextField)) 4 else 2
                }
                val composer = p2 as GapComposer
                if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                    // Placeholder shown while the search text is empty
                    if ((textState.value as String).length == 0) {
                        composer.W(-1474561894)
                        val hint = StringResources_androidKt.a(com.zaldelin.R.string.hint_search_by_list, composer)
                        // Mode 0 passes null as the style, but this hint passes the theme's i text
                        // style.
                        val style = MaterialTheme.c(composer).i
                        TextKt.b(
                            hint,
                            null,
                            (AppThemeKt.c(composer).a(composer).value as Color).a,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            style,
                            composer,
                            0,
                            0,
                            0xFFFA
                        )
                        composer.p(false)
                    } else {
                        composer.W(-1474277717)
                        composer.p(false)
                    }
                    innerTextField(composer, dirty and 0xe)
                } else {
                    composer.Q()
                }
            }
            else -> {
                val composer = p2 as GapComposer
                val dirty = p3 as Int
                // Here the mask is 0x11 against 16, so only bits 0 and 4 count. For example, dirty
                // 0x10 gives false and 0x11 gives true.
                if (composer.N(dirty and 1, (dirty and 0x11) != 16)) {
                    // Row holding one navigation item per menu entry
                    val modifier = SizeKt.b(Modifier.Companion.a, 64.0f)
                    val policy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48)
                    val hashCode = composer.T.hashCode()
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
                    Updater.b(composer, hashCode, ComposeUiNode.Companion.h)
                    Updater.a(composer)
                    Updater.b(composer, materialized, ComposeUiNode.Companion.b)
                    // This pairs with the p(false) after the loop, which comes before the final
                    // p(true).
                    composer.W(463813343)
                    for (item in UISystemScreenKt.a as List<MenuItem>) {
                        // == uses equals, so a null state value matches only an item whose a is
                        // also null.
                        val isSelected = textState.value == item.a
                        val selectedContentColor = MaterialTheme.a(composer).f()
                        val unselectedContentColor = MaterialTheme.a(composer).f()
                        val selected = textState.value == item.a
                        // The non-short-circuit or makes both f calls run every time. With ||, the
                        // item check would be skipped whenever the state check is true.
                        val changed = composer.f(textState) or composer.f(item)
                        var onClick = composer.K()
                        // A new click handler is built and stored through h0 only if one of the
                        // inputs changed or K returns Composer.Companion.a. Otherwise the object
                        // from K is reused.
                        if (changed || onClick == Composer.Companion.a) {
                            onClick = MenuItemClick(textState, item, 3)
                            composer.h0(onClick)
                        }
                        BottomNavigationKt.c(
                            selected,
                            onClick as () -> Unit,
                            ComposableLambdaKt.b(2052775214, MenuItemContent(4, item, isSelected), composer),
                            null,
                            false,
                            false,
                            selectedContentColor,
                            unselectedContentColor,
                            composer,
                            3078
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }
        }
        return Unit
    }

}

// Stand-in for the compose-collapsing-toolbar library (me.onebone.toolbar), which no registry
// serves: a scaffold that shows a toolbar above a body. The app calls it in compiled form (with
// the Composer passed in) and never lets the toolbar collapse, so the toolbar stays at full height.
package me.onebone.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Receiver of the toolbar content. */
interface CollapsingToolbarScope

/** Receiver of the body content. */
interface CollapsingToolbarScaffoldScope

/** The scaffold's state, kept across recompositions. */
class CollapsingToolbarScaffoldState

private object ToolbarScope : CollapsingToolbarScope

private object ScaffoldScope : CollapsingToolbarScaffoldScope

object CollapsingToolbarScaffoldKt {
    /** The remembered scaffold state (rememberCollapsingToolbarScaffoldState). */
    @JvmStatic
    fun b(composer: Composer): CollapsingToolbarScaffoldState {
        composer.startReplaceGroup(0x436f6c6c)
        val remembered = composer.rememberedValue()
        val state = if (remembered === Composer.Empty) {
            CollapsingToolbarScaffoldState().also { composer.updateRememberedValue(it) }
        } else {
            remembered as CollapsingToolbarScaffoldState
        }
        composer.endReplaceGroup()
        return state
    }

    /** The scaffold (CollapsingToolbarScaffold): [toolbar] on top, [body] filling the rest. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        modifier: Modifier,
        state: CollapsingToolbarScaffoldState,
        enabled: Boolean,
        toolbarModifier: Modifier?,
        toolbar: Function3<CollapsingToolbarScope, Composer, Int, Any?>,
        body: Function3<CollapsingToolbarScaffoldScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { Scaffold(modifier, toolbarModifier ?: Modifier, toolbar, body) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun Scaffold(
    modifier: Modifier,
    toolbarModifier: Modifier,
    toolbar: Function3<CollapsingToolbarScope, Composer, Int, Any?>,
    body: Function3<CollapsingToolbarScaffoldScope, Composer, Int, Any?>,
) {
    Column(modifier) {
        Box(toolbarModifier.fillMaxWidth()) { toolbar.invoke(ToolbarScope, currentComposer, 0) }
        Box(Modifier.weight(1f).fillMaxWidth()) { body.invoke(ScaffoldScope, currentComposer, 0) }
    }
}

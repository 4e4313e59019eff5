package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.material.ElevationOverlay
import androidx.compose.material.ElevationOverlayKt
import androidx.compose.material.InteractiveComponentSizeKt
import androidx.compose.material.MinimumInteractiveModifier
import androidx.compose.material.RippleKt
import androidx.compose.material.SurfaceKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

/**
 * Composable body of a clickable surface: emits a Box with the surface modifiers and renders [content] in it.
 */
class ComposableSurfaceContent(
    @JvmField val modifier: Modifier,
    @JvmField val shape: Shape,
    @JvmField val color: Long,
    @JvmField val elevation: Float,
    @JvmField val border: BorderStroke?,
    @JvmField val shadowElevation: Float,
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: Function0<*>,
    @JvmField val content: ComposableLambdaImpl
) : (Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        val flags = o1 as Int
        // changed is false only when the low two bits equal 2. For example, flags 2 gives false,
        // and 0 or 3 gives true. skipFlag is the lowest bit.
        val changed = (flags and 3) != 2
        val skipFlag = flags and 1
        val gapComposer = composer as GapComposer
        // When N returns false, only Q() runs and nothing is emitted.
        if (gapComposer.N(skipFlag, changed)) {
            val minimumSizeLocal: StaticProvidableCompositionLocal<*> = InteractiveComponentSizeKt.a
            val minimumInteractive: MinimumInteractiveModifier = MinimumInteractiveModifier.a
            // The minimum interactive modifier is chained after the caller's modifier, before the
            // surface and click modifiers.
            val sizedModifier = modifier.then(minimumInteractive)
            val overlay = gapComposer.j(ElevationOverlayKt.a) as ElevationOverlay
            // The surface color is derived from color, the elevation overlay and elevation
            // together.
            val surfaceColor = SurfaceKt.d(color, overlay, elevation, gapComposer)
            val surfaceModifier = SurfaceKt.c(sizedModifier, shape, surfaceColor, border, shadowElevation)
            val indication: IndicationNodeFactory = RippleKt.a(7, 0L, false)
            val clickableModifier = ClickableKt.a(surfaceModifier, interactionSource, indication, enabled, null, onClick, 24)
            val measurePolicy: MeasurePolicy = BoxKt.c(Alignment.Companion.a, true)
            // The key hash, local map and materialized modifier are read before a0(), so they
            // reflect the composer's state ahead of the node.
            val keyHash = ComposablesKt.a(gapComposer)
            val localMap: PersistentCompositionLocalMap = gapComposer.l()
            val materializedModifier = ComposedModifierKt.c(gapComposer, clickableModifier)
            gapComposer.a0()
            // S selects between k(LayoutNode.g0) and k0(); the Updater.b steps below run in both
            // cases.
            if (gapComposer.S) {
                gapComposer.k(LayoutNode.g0)
            } else {
                gapComposer.k0()
            }
            Updater.b(gapComposer, measurePolicy, ComposeUiNode.Companion.e)
            Updater.b(gapComposer, localMap, ComposeUiNode.Companion.d)
            // The key hash is written only when S is set or K() differs, so an unchanged hash is
            // not rewritten.
            if (gapComposer.S || gapComposer.K() != keyHash) {
                ComposeNodeHelper.updateCompositeKeyHash(keyHash, gapComposer, keyHash, ComposeUiNode.Companion.h)
            }
            Updater.b(gapComposer, materializedModifier, ComposeUiNode.Companion.b)
            // Content runs with flags 0 after the node properties are set and before p(true)
            // closes the node.
            content.invoke(gapComposer, 0)
            gapComposer.p(true)
        } else {
            gapComposer.Q()
        }
        return Unit
    }
}

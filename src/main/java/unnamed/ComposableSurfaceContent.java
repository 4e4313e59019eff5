package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.ElevationOverlay;
import androidx.compose.material.ElevationOverlayKt;
import androidx.compose.material.InteractiveComponentSizeKt;
import androidx.compose.material.MinimumInteractiveModifier;
import androidx.compose.material.RippleKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body of a clickable surface: emits a Box with the surface modifiers and renders [content] in it.
 */
public final class ComposableSurfaceContent implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final float elevation;
    public final BorderStroke border;
    public final float shadowElevation;
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final ComposableLambda content;

    public ComposableSurfaceContent(Modifier modifier, Shape shape, long color, float elevation, BorderStroke border,
            float shadowElevation, MutableInteractionSource interactionSource, boolean enabled, Function0 onClick,
            ComposableLambda content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // changed is false only when the low two bits equal 2. For example, flags 2 gives false,
        // and 0 or 3 gives true. skipFlag is the lowest bit.
        var changed = (flags & 3) != 2;
        var skipFlag = flags & 1;
        var gapComposer = composer;
        // When shouldExecute returns false, only skipToGroupEnd() runs and nothing is emitted.
        if (gapComposer.shouldExecute(changed, skipFlag)) {
            ProvidableCompositionLocal minimumSizeLocal = InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentEnforcement();
            MinimumInteractiveModifier minimumInteractive = MinimumInteractiveModifier.INSTANCE;
            // The minimum interactive modifier is chained after the caller's modifier, before the
            // surface and click modifiers.
            var sizedModifier = modifier.then(minimumInteractive);
            var overlay = (ElevationOverlay) gapComposer.consume(ElevationOverlayKt.getLocalElevationOverlay());
            // The surface color is derived from color, the elevation overlay and elevation
            // together.
            var surfaceColor = (long) (Long) ComposeCalls.callHidden(SurfaceKt.class, "surfaceColorAtElevation-cq6XJ1M", color, overlay, elevation, gapComposer, 0);
            var surfaceModifier = (Modifier) ComposeCalls.callHidden(SurfaceKt.class, "surface-8ww4TTg", sizedModifier, shape, surfaceColor, border, shadowElevation);
            IndicationNodeFactory indication = ComposeCalls.ripple();
            var clickableModifier = ComposeCalls.clickable(surfaceModifier, interactionSource, indication, enabled, null, null, onClick);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            // The key hash, local map and materialized modifier are read before the node starts,
            // so they reflect the composer's state ahead of the node.
            var keyHash = ComposablesKt.getCurrentCompositeKeyHash(gapComposer, 0);
            CompositionLocalMap localMap = gapComposer.getCurrentCompositionLocalMap();
            var materializedModifier = ComposedModifierKt.materializeModifier(gapComposer, clickableModifier);
            gapComposer.startReusableNode();
            // Inserting selects between creating the node and reusing it; the set steps below run
            // in both cases.
            if (gapComposer.getInserting()) {
                gapComposer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                gapComposer.useNode();
            }
            ComposeCalls.set(gapComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.set(gapComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The key hash is written only when inserting or when the remembered one differs, so
            // an unchanged hash is not rewritten.
            ComposeCalls.set(gapComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeCalls.set(gapComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Content runs with flags 0 after the node properties are set and before endNode()
            // closes the node.
            content.invoke(gapComposer, 0);
            gapComposer.endNode();
        } else {
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}


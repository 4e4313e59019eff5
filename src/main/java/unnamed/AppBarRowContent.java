package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.alvatra.compose.views.widgets.ExpertTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable row content for an app bar. Kind 0 and every other kind value draw the same three
 * parts: a leading slot, a title row, then actions. They differ in the spacer, icon size, title
 * padding, slot-lambda index and how the key hash is written.
 */
public final class AppBarRowContent implements Function3 {
    public final Function2 navigationIcon;
    public final ComposableLambda title;
    public final Function3 actions;
    public final byte kind;

    public AppBarRowContent(Function2 navigationIcon, ComposableLambda title, Function3 actions, byte kind) {
        this.navigationIcon = navigationIcon;
        this.title = title;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        var kind = this.kind;
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        var horizontalArrangement = Arrangement.INSTANCE.getStart();
        var nodeFactory = ComposeUiNode.Companion.getConstructor();
        var actions = this.actions;
        var title = this.title;
        var navigationIcon = this.navigationIcon;
        var setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        var setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        var setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        var setModifier = ComposeUiNode.Companion.getSetModifier();
        switch (kind) {
            case 0: {
                var flags = changed;
                // If bits 1 and 2 of changed are both clear, they are filled from changed(scope): 4 when
                // it returns true, otherwise 2. All other bits pass through unchanged.
                if ((flags & 6) == 0) {
                    flags = flags | (composer.changed(scope) ? 4 : 2);
                }
                // Masks bits 0, 1 and 4 (0x13 = 19). Only the masked value 18 gives false. For
                // example, changed = 18 gives false, while 19 or 20 gives true.
                var shouldCompose = (flags & 0x13) != 18;
                var gapComposer = composer;
                if (gapComposer.shouldExecute(shouldCompose, flags & 1)) {
                    // With no navigation icon a spacer is emitted in its place, so the row always
                    // has a leading child before the title.
                    if (navigationIcon == null) {
                        gapComposer.startReplaceGroup(-1394361313);
                        SpacerKt.Spacer(ComposeCalls.width(Modifier.Companion, 12.0f), gapComposer, 0);
                        gapComposer.endReplaceGroup();
                    } else {
                        gapComposer.startReplaceGroup(-1394295686);
                        var iconModifier = ComposeCalls.width(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), 68.0f);
                        // The icon row and the title row are built with the same arrangement,
                        // vertical alignment and flag 48.
                        MeasurePolicy iconPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, gapComposer, 48);
                        var iconKeyHash = ComposablesKt.getCurrentCompositeKeyHash(gapComposer, 0);
                        CompositionLocalMap iconLocals = gapComposer.getCurrentCompositionLocalMap();
                        var iconMaterialized = ComposedModifierKt.materializeModifier(gapComposer, iconModifier);
                        gapComposer.startReusableNode();
                        if (gapComposer.getInserting()) {
                            gapComposer.createNode(nodeFactory);
                        } else {
                            gapComposer.useNode();
                        }
                        ComposeCalls.set(gapComposer, iconPolicy, setMeasurePolicy);
                        ComposeCalls.set(gapComposer, iconLocals, setCompositionLocals);
                        // The key hash is re-applied only when inserting or when the remembered one differs.
                        // The other kind writes it on every pass.
                        ComposeCalls.set(gapComposer, iconKeyHash, setCompositeKeyHash);
                        ComposeCalls.set(gapComposer, iconMaterialized, setModifier);
                        // The icon content gets ContentAlpha.high as a composition local. The actions
                        // below get ContentAlpha.medium.
                        CompositionLocalKt.CompositionLocalProvider(ContentAlphaKt.getLocalContentAlpha().provides(ContentAlpha.INSTANCE.getHigh(gapComposer, 6)), navigationIcon, gapComposer, 8);
                        gapComposer.endNode();
                        gapComposer.endReplaceGroup();
                    }
                    Modifier fillHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
                    // The title row takes the fill-height modifier with 1.0f passed through the
                    // row scope.
                    var titleModifier = scope.weight(fillHeight, 1.0f, true);
                    MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, gapComposer, 48);
                    var titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(gapComposer, 0);
                    CompositionLocalMap titleLocals = gapComposer.getCurrentCompositionLocalMap();
                    var titleMaterialized = ComposedModifierKt.materializeModifier(gapComposer, titleModifier);
                    gapComposer.startReusableNode();
                    if (gapComposer.getInserting()) {
                        gapComposer.createNode(nodeFactory);
                    } else {
                        gapComposer.useNode();
                    }
                    ComposeCalls.set(gapComposer, titlePolicy, setMeasurePolicy);
                    ComposeCalls.set(gapComposer, titleLocals, setCompositionLocals);
                    ComposeCalls.set(gapComposer, titleKeyHash, setCompositeKeyHash);
                    ComposeCalls.set(gapComposer, titleMaterialized, setModifier);
                    // The title is rendered with the h6 text style through
                    // slot lambda index 0. The other kind uses index 1 and different lambda keys.
                    TextKt.ProvideTextStyle(MaterialTheme.INSTANCE.getTypography(gapComposer, 6).getH6(), (Function2) ComposableLambdaKt.rememberComposableLambda(1206983395, true, new ComposableSlotLambda(title, (byte) 0), gapComposer, 54), gapComposer, 48);
                    gapComposer.endNode();
                    // Actions are wrapped in their own content alpha, separate from the navigation
                    // icon's.
                    CompositionLocalKt.CompositionLocalProvider(ContentAlphaKt.getLocalContentAlpha().provides(ContentAlpha.INSTANCE.getMedium(gapComposer, 6)), (Function2) ComposableLambdaKt.rememberComposableLambda(-1033635954, true, new ComposeRowContent(actions, (byte) 0), gapComposer, 54), gapComposer, 56);
                } else {
                    // When shouldExecute returns false nothing is emitted for this pass.
                    gapComposer.skipToGroupEnd();
                }
                break;
            }
            default: {
                var flags = changed;
                if ((flags & 6) == 0) {
                    flags = flags | (composer.changed(scope) ? 4 : 2);
                }
                // This uses the same flag rule as kind 0: the same masks and the same single false
                // pattern, 18.
                var shouldCompose = (flags & 0x13) != 18;
                var skipFlag = flags & 1;
                var gapComposer = composer;
                if (gapComposer.shouldExecute(shouldCompose, skipFlag)) {
                    Modifier modifierCompanion = Modifier.Companion;
                    if (navigationIcon == null) {
                        gapComposer.startReplaceGroup(2052278040);
                        // Here the placeholder spacer uses DefaultSizeModifier instead of the title
                        // inset.
                        SpacerKt.Spacer(ExpertTopAppBarKt.getDefaultSizeModifier(), gapComposer, 0);
                        gapComposer.endReplaceGroup();
                    } else {
                        gapComposer.startReplaceGroup(2052345155);
                        // In this layout the icon is sized with 40.0f instead of the title icon
                        // modifier.
                        var iconModifier = ComposeCalls.size(modifierCompanion, 40.0f);
                        MeasurePolicy iconPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, gapComposer, 48);
                        // The key hash comes from the composer's key hash code rather than the current
                        // composite key hash. It is written unconditionally, followed by reconcile.
                        var iconKeyHash = Long.hashCode(gapComposer.getCompositeKeyHashCode());
                        CompositionLocalMap iconLocals = gapComposer.getCurrentCompositionLocalMap();
                        var iconMaterialized = ComposedModifierKt.materializeModifier(gapComposer, iconModifier);
                        gapComposer.startReusableNode();
                        if (gapComposer.getInserting()) {
                            gapComposer.createNode(nodeFactory);
                        } else {
                            gapComposer.useNode();
                        }
                        ComposeCalls.set(gapComposer, iconPolicy, setMeasurePolicy);
                        ComposeCalls.set(gapComposer, iconLocals, setCompositionLocals);
                        ComposeCalls.set(gapComposer, iconKeyHash, setCompositeKeyHash);
                        ComposeCalls.reconcile(gapComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeCalls.set(gapComposer, iconMaterialized, setModifier);
                        CompositionLocalKt.CompositionLocalProvider(ContentAlphaKt.getLocalContentAlpha().provides(ContentAlpha.INSTANCE.getHigh(gapComposer, 6)), navigationIcon, gapComposer, 8);
                        gapComposer.endNode();
                        gapComposer.endReplaceGroup();
                    }
                    // The title gets 10.0f of padding on the first side only, 0 on the other
                    // three, then the fill-height modifier.
                    var paddedModifier = ComposeCalls.padding(modifierCompanion, 10.0f, 0.0f, 0.0f, 0.0f).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f));
                    var titleModifier = scope.weight(paddedModifier, 1.0f, true);
                    MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, gapComposer, 48);
                    var titleKeyHash = Long.hashCode(gapComposer.getCompositeKeyHashCode());
                    CompositionLocalMap titleLocals = gapComposer.getCurrentCompositionLocalMap();
                    var titleMaterialized = ComposedModifierKt.materializeModifier(gapComposer, titleModifier);
                    gapComposer.startReusableNode();
                    if (gapComposer.getInserting()) {
                        gapComposer.createNode(nodeFactory);
                    } else {
                        gapComposer.useNode();
                    }
                    ComposeCalls.set(gapComposer, titlePolicy, setMeasurePolicy);
                    ComposeCalls.set(gapComposer, titleLocals, setCompositionLocals);
                    ComposeCalls.set(gapComposer, titleKeyHash, setCompositeKeyHash);
                    ComposeCalls.reconcile(gapComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeCalls.set(gapComposer, titleMaterialized, setModifier);
                    TextKt.ProvideTextStyle(MaterialTheme.INSTANCE.getTypography(gapComposer, 6).getH6(), (Function2) ComposableLambdaKt.rememberComposableLambda(-218583862, true, new ComposableSlotLambda(title, (byte) 1), gapComposer, 54), gapComposer, 48);
                    gapComposer.endNode();
                    CompositionLocalKt.CompositionLocalProvider(ContentAlphaKt.getLocalContentAlpha().provides(ContentAlpha.INSTANCE.getMedium(gapComposer, 6)), (Function2) ComposableLambdaKt.rememberComposableLambda(1522526005, true, new ComposeRowContent(actions, (byte) 1), gapComposer, 54), gapComposer, 56);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}


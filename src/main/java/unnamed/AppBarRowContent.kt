package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.AppBarKt
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ContentAlphaKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import com.alvatra.compose.views.widgets.defaultSizeModifier

/**
 * Composable row content for an app bar. Kind 0 and every other kind value draw the same three
 * parts: a leading slot, a title row, then actions. They differ in the spacer, icon size, title
 * padding, slot-lambda index and how the key hash is written.
 */
class AppBarRowContent(
    @JvmField val navigationIcon: Function2<Composer, Int, Unit>?,
    @JvmField val title: ComposableLambdaImpl,
    @JvmField val actions: Function3<RowScope, Composer, Int, Unit>,
    @JvmField val kind: Byte
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val kind = this.kind
        val verticalAlignment: BiasAlignment.Vertical = Alignment.Companion.k
        val horizontalArrangement = Arrangement.a
        val nodeFactory = LayoutNode.g0
        val actions = this.actions
        val title = this.title
        val navigationIcon = this.navigationIcon
        val setMeasurePolicy = ComposeUiNode.Companion.e
        val setCompositionLocals = ComposeUiNode.Companion.d
        val setCompositeKeyHash = ComposeUiNode.Companion.h
        val setModifier = ComposeUiNode.Companion.b
        when (kind.toInt()) {
            0 -> {
                var flags = changed
                // If bits 1 and 2 of changed are both clear, they are filled from f(scope): 4 when
                // it returns true, otherwise 2. All other bits pass through unchanged.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as GapComposer).f(scope)) 4 else 2
                }
                // Masks bits 0, 1 and 4 (0x13 = 19). Only the masked value 18 gives false. For
                // example, changed = 18 gives false, while 19 or 20 gives true.
                val shouldCompose = (flags and 0x13) != 18
                val gapComposer = composer as GapComposer
                if (gapComposer.N(flags and 1, shouldCompose)) {
                    // With no navigation icon a spacer is emitted in its place, so the row always
                    // has a leading child before the title.
                    if (navigationIcon == null) {
                        gapComposer.W(-1394361313)
                        SpacerKt.a(gapComposer, AppBarKt.a)
                        gapComposer.p(false)
                    } else {
                        gapComposer.W(-1394295686)
                        val iconModifier = AppBarKt.b
                        // The icon row and the title row are built with the same arrangement,
                        // vertical alignment and flag 48.
                        val iconPolicy: RowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, gapComposer, 48)
                        val iconKeyHash = ComposablesKt.a(gapComposer)
                        val iconLocals: PersistentCompositionLocalMap = gapComposer.l()
                        val iconMaterialized = ComposedModifierKt.c(gapComposer, iconModifier)
                        gapComposer.a0()
                        if (gapComposer.S) {
                            gapComposer.k(nodeFactory)
                        } else {
                            gapComposer.k0()
                        }
                        Updater.b(gapComposer, iconPolicy, setMeasurePolicy)
                        Updater.b(gapComposer, iconLocals, setCompositionLocals)
                        // The key hash is re-applied only when S is set or K() differs from it.
                        // The other kind writes it on every pass.
                        if (gapComposer.S || gapComposer.K() != iconKeyHash) {
                            CommonHelpers.composeWithKey(iconKeyHash, gapComposer, iconKeyHash, setCompositeKeyHash)
                        }
                        Updater.b(gapComposer, iconMaterialized, setModifier)
                        // The icon content gets the ContentAlpha.b value as a composition local.
                        // The actions below get ContentAlpha.c.
                        CompositionLocalKt.a(ContentAlphaKt.a.b(ContentAlpha.b(gapComposer)), navigationIcon, gapComposer, 8)
                        gapComposer.p(true)
                        gapComposer.p(false)
                    }
                    val fillHeight: FillElement = SizeKt.b
                    // The title row takes the fill-height modifier with 1.0f passed through the
                    // row scope.
                    val titleModifier = (scope as RowScopeInstance).a(fillHeight, 1.0f)
                    val titlePolicy: RowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, gapComposer, 48)
                    val titleKeyHash = ComposablesKt.a(gapComposer)
                    val titleLocals: PersistentCompositionLocalMap = gapComposer.l()
                    val titleMaterialized = ComposedModifierKt.c(gapComposer, titleModifier)
                    gapComposer.a0()
                    if (gapComposer.S) {
                        gapComposer.k(nodeFactory)
                    } else {
                        gapComposer.k0()
                    }
                    Updater.b(gapComposer, titlePolicy, setMeasurePolicy)
                    Updater.b(gapComposer, titleLocals, setCompositionLocals)
                    if (gapComposer.S || gapComposer.K() != titleKeyHash) {
                        CommonHelpers.composeWithKey(titleKeyHash, gapComposer, titleKeyHash, setCompositeKeyHash)
                    }
                    Updater.b(gapComposer, titleMaterialized, setModifier)
                    // The title is rendered with the MaterialTheme.c(...).f text style through
                    // slot lambda index 0. The other kind uses index 1 and different lambda keys.
                    TextKt.a(
                        MaterialTheme.c(gapComposer).f,
                        ComposableLambdaKt.b(1206983395, ComposableSlotLambda(title, 0), gapComposer), gapComposer, 48
                    )
                    gapComposer.p(true)
                    // Actions are wrapped in their own content alpha, separate from the navigation
                    // icon's.
                    CompositionLocalKt.a(
                        ContentAlphaKt.a.b(ContentAlpha.c(gapComposer)),
                        ComposableLambdaKt.b(-1033635954, ComposeRowContent(actions, 0), gapComposer), gapComposer, 56
                    )
                } else {
                    // When N returns false nothing is emitted for this pass.
                    gapComposer.Q()
                }
            }
            else -> {
                var flags = changed
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as GapComposer).f(scope)) 4 else 2
                }
                // This uses the same flag rule as kind 0: the same masks and the same single false
                // pattern, 18.
                val shouldCompose = (flags and 0x13) != 18
                val skipFlag = flags and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.N(skipFlag, shouldCompose)) {
                    val modifierCompanion = Modifier
                    if (navigationIcon == null) {
                        gapComposer.W(2052278040)
                        // Here the placeholder spacer uses defaultSizeModifier instead of
                        // AppBarKt.a.
                        SpacerKt.a(gapComposer, defaultSizeModifier)
                        gapComposer.p(false)
                    } else {
                        gapComposer.W(2052345155)
                        // In this layout the icon is sized with 40.0f instead of the AppBarKt.b
                        // modifier.
                        val iconModifier = SizeKt.g(modifierCompanion, 40.0f)
                        val iconPolicy: RowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, gapComposer, 48)
                        // The key hash comes from T.hashCode() rather than ComposablesKt.a. It is
                        // written unconditionally, followed by Updater.a.
                        val iconKeyHash = gapComposer.T.hashCode()
                        val iconLocals: PersistentCompositionLocalMap = gapComposer.l()
                        val iconMaterialized = ComposedModifierKt.c(gapComposer, iconModifier)
                        gapComposer.a0()
                        if (gapComposer.S) {
                            gapComposer.k(nodeFactory)
                        } else {
                            gapComposer.k0()
                        }
                        Updater.b(gapComposer, iconPolicy, setMeasurePolicy)
                        Updater.b(gapComposer, iconLocals, setCompositionLocals)
                        Updater.b(gapComposer, iconKeyHash, setCompositeKeyHash)
                        Updater.a(gapComposer)
                        Updater.b(gapComposer, iconMaterialized, setModifier)
                        CompositionLocalKt.a(ContentAlphaKt.a.b(ContentAlpha.b(gapComposer)), navigationIcon, gapComposer, 8)
                        gapComposer.p(true)
                        gapComposer.p(false)
                    }
                    // The title gets 10.0f of padding on the first side only, 0 on the other
                    // three, then the fill-height modifier.
                    val paddedModifier = PaddingKt.i(modifierCompanion, 10.0f, 0.0f, 0.0f, 0.0f, 14).i(SizeKt.b)
                    val titleModifier = (scope as RowScopeInstance).a(paddedModifier, 1.0f)
                    val titlePolicy: RowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, gapComposer, 48)
                    val titleKeyHash = gapComposer.T.hashCode()
                    val titleLocals: PersistentCompositionLocalMap = gapComposer.l()
                    val titleMaterialized = ComposedModifierKt.c(gapComposer, titleModifier)
                    gapComposer.a0()
                    if (gapComposer.S) {
                        gapComposer.k(nodeFactory)
                    } else {
                        gapComposer.k0()
                    }
                    Updater.b(gapComposer, titlePolicy, setMeasurePolicy)
                    Updater.b(gapComposer, titleLocals, setCompositionLocals)
                    Updater.b(gapComposer, titleKeyHash, setCompositeKeyHash)
                    Updater.a(gapComposer)
                    Updater.b(gapComposer, titleMaterialized, setModifier)
                    TextKt.a(
                        MaterialTheme.c(gapComposer).f,
                        ComposableLambdaKt.b(-218583862, ComposableSlotLambda(title, 1), gapComposer), gapComposer, 48
                    )
                    gapComposer.p(true)
                    CompositionLocalKt.a(
                        ContentAlphaKt.a.b(ContentAlpha.c(gapComposer)),
                        ComposableLambdaKt.b(1522526005, ComposeRowContent(actions, 1), gapComposer), gapComposer, 56
                    )
                } else {
                    gapComposer.Q()
                }
            }
        }
    }
}

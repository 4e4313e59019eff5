package unnamed

import android.widget.EditText
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.IconButtonKt
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.material.icons.filled.AddKt
import androidx.compose.material.icons.filled.FavoriteKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.datastore.core.Message
import com.alvatra.views.composeimpl.screens.`ComposableSingletons$UISystemScreenKt`
import com.alvatra.views.composeimpl.screens.UISystemScreenKt
import java.util.concurrent.CancellationException
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Several two-argument lambdas merged into one class; caseIndex selects the body.
class SwitchLambda2(
    @JvmField val caseIndex: Byte,
) : Function2<Any?, Any?, Any?> {
    /**
     * caseIndex picks the body. Any value not listed from 0 to 28 falls through to the last
     * branch.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? = when (caseIndex.toInt()) {
        0 -> {
            val composer = p0 as GapComposer
            val intValue = p1 as Int
            // The second argument is false only when the low two bits of intValue are exactly
            // binary 10. For example, 2 gives false, while 0, 1 and 3 give true.
            if (composer.N(intValue and 1, (intValue and 3) != 2)) {
                UISystemScreenKt.TopAppBar(0, composer)
            } else {
                composer.Q()
            }
            Unit
        }
        1 -> {
            val composer = p0 as GapComposer
            val intValue = p1 as Int
            if (composer.N(intValue and 1, (intValue and 3) != 2)) {
                IconKt.a(
                    PainterResources_androidKt.a(com.zaldelin.R.drawable.ic_arrow_back_24, composer),
                    null, null, 0L, composer, 56, 12,
                )
            } else {
                composer.Q()
            }
            Unit
        }
        2 -> {
            val composer = p0 as GapComposer
            val intValue = p1 as Int
            if (composer.N(intValue and 1, (intValue and 3) != 2)) {
                var rememberedValue1 = composer.K()
                // The action is created only when the slot reads Composer.Empty, so one
                // ButtonClickAction(9) instance is kept across recompositions.
                if (rememberedValue1 === Composer.Empty) {
                    val value = ButtonClickAction(9)
                    composer.h0(value)
                    rememberedValue1 = value
                }
                IconButtonKt.a(
                    rememberedValue1 as () -> Unit,
                    null,
                    false,
                    `ComposableSingletons$UISystemScreenKt`.uiSystemLambda4,
                    composer,
                    24582,
                    14,
                )
            } else {
                composer.Q()
            }
            Unit
        }
        3 -> {
            val composer = p0 as GapComposer
            val intValue = p1 as Int
            if (composer.N(intValue and 1, (intValue and 3) != 2)) {
                var favorite = FavoriteKt.a
                // The vector is built only on first use and stored in FavoriteKt.a. Later calls
                // reuse that same ImageVector.
                if (favorite == null) {
                    val builder = ImageVector.Builder("Filled.Favorite", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorKt.a
                    val color = SolidColor(Color.b)
                    val pathBuilder = PathBuilder()
                    // The coordinates are in the 24 by 24 viewport given to the builder. The path
                    // starts and closes at (12, 21.35).
                    pathBuilder.e(12.0f, 21.35f)
                    pathBuilder.d(-1.45f, -1.32f)
                    val curveTo = PathNode.CurveTo(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f)
                    val nodes = pathBuilder.a
                    nodes.add(curveTo)
                    nodes.add(PathNode.CurveTo(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f))
                    pathBuilder.a(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f)
                    nodes.add(PathNode.CurveTo(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f))
                    nodes.add(PathNode.CurveTo(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f))
                    pathBuilder.a(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f)
                    pathBuilder.c(12.0f, 21.35f)
                    nodes.add(PathNode.Close)
                    ImageVector.Builder.c(builder, nodes, color)
                    favorite = builder.d()
                    FavoriteKt.a = favorite
                }
                IconKt.b(favorite, null, null, 0L, composer, 48, 12)
            } else {
                composer.Q()
            }
            Unit
        }
        4 -> {
            val composer = p0 as GapComposer
            val intValue = p1 as Int
            if (composer.N(intValue and 1, (intValue and 3) != 2)) {
                var add = AddKt.a
                // Same lazy caching as the favorite icon, kept in AddKt.a.
                if (add == null) {
                    val builder = ImageVector.Builder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorKt.a
                    val color = SolidColor(Color.b)
                    val pathBuilder = PathBuilder()
                    // Traces the plus outline with relative and absolute line segments from (19,
                    // 13), returning to its start before Close.
                    pathBuilder.e(19.0f, 13.0f)
                    pathBuilder.b(-6.0f)
                    pathBuilder.f(6.0f)
                    pathBuilder.b(-2.0f)
                    pathBuilder.f(-6.0f)
                    val horizontalTo = PathNode.HorizontalTo(5.0f)
                    val nodes = pathBuilder.a
                    nodes.add(horizontalTo)
                    pathBuilder.f(-2.0f)
                    pathBuilder.b(6.0f)
                    nodes.add(PathNode.VerticalTo(5.0f))
                    pathBuilder.b(2.0f)
                    pathBuilder.f(6.0f)
                    pathBuilder.b(6.0f)
                    pathBuilder.f(2.0f)
                    nodes.add(PathNode.Close)
                    ImageVector.Builder.c(builder, nodes, color)
                    add = builder.d()
                    AddKt.a = add
                }
                IconKt.b(add, null, null, 0L, composer, 48, 12)
            } else {
                composer.Q()
            }
            Unit
        }
        5 -> {
            val composer = p0 as GapComposer
            val intValue = p1 as Int
            if (composer.N(intValue and 1, (intValue and 3) != 2)) {
                TextKt.b(
                    StringResources_androidKt.a(com.zaldelin.R.string.hint_codeword, composer),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                )
            } else {
                composer.Q()
            }
            Unit
        }
        6 -> {
            val composer = p0 as GapComposer
            val intValue = p1 as Int
            if (composer.N(intValue and 1, (intValue and 3) != 2)) {
                TextKt.b(
                    StringResources_androidKt.a(com.zaldelin.R.string.hint_search_by_list, composer),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                )
            } else {
                composer.Q()
            }
            Unit
        }
        7 -> {
            val composer = p0 as GapComposer
            val intValue = p1 as Int
            if (composer.N(intValue and 1, (intValue and 3) != 2)) {
                val modifier = PaddingKt.i(Modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14)
                IconKt.a(
                    PainterResources_androidKt.a(com.zaldelin.R.drawable.ic_search, composer),
                    null, modifier, 0L, composer, 440, 8,
                )
            } else {
                composer.Q()
            }
            Unit
        }
        8 -> {
            val composer = p0 as GapComposer
            val intValue = p1 as Int
            if (composer.N(intValue and 1, (intValue and 3) != 2)) {
                IconKt.a(
                    PainterResources_androidKt.a(com.zaldelin.R.drawable.ic_cart_black_normal, composer),
                    null, null, 0L, composer, 56, 12,
                )
            } else {
                composer.Q()
            }
            Unit
        }
        9 -> {
            val composer = p0 as GapComposer
            val intValue = p1 as Int
            if (composer.N(intValue and 1, (intValue and 3) != 2)) {
                IconKt.a(
                    PainterResources_androidKt.a(com.zaldelin.R.drawable.ic_heart_black_normal, composer),
                    null, null, 0L, composer, 56, 12,
                )
            } else {
                composer.Q()
            }
            Unit
        }
        10 -> {
            val composer = p0 as GapComposer
            val intValue = p1 as Int
            if (composer.N(intValue and 1, (intValue and 3) != 2)) {
                UISystemScreenKt.BottomNavigationBar(0, composer)
            } else {
                composer.Q()
            }
            Unit
        }
        11 -> {
            val composer = p0 as GapComposer
            val intValue = p1 as Int
            if (composer.N(intValue and 1, (intValue and 3) != 2)) {
                TextKt.b(
                    "Header",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070,
                )
            } else {
                composer.Q()
            }
            Unit
        }
        12 -> {
            val composer = p0 as GapComposer
            val intValue = p1 as Int
            // This branch has no content of its own. Only the false case calls composer.Q().
            if (!composer.N(intValue and 1, (intValue and 3) != 2)) {
                composer.Q()
            }
            Unit
        }
        13 -> {
            val p = (p1 as Modifier)
            (p0 as LayoutNode).f0(p)
            Unit
        }
        14 -> {
            val p2 = (p0 as LayoutNode)
            val p4 = (p1 as Density)
            p2.b0(p4)
            Unit
        }
        15 -> {
            val p2 = (p0 as LayoutNode)
            val p4 = (p1 as CompositionLocalMap)
            p2.a0(p4)
            Unit
        }
        16 -> {
            val p2 = (p0 as LayoutNode)
            val p6 = (p1 as MeasurePolicy)
            p2.e0(p6)
            Unit
        }
        17 -> {
            val p2 = (p0 as LayoutNode)
            val direction = (p1 as LayoutDirection)
            // All the follow-up work runs only when the direction actually changes. Setting the
            // same value does nothing.
            if (p2.y != direction) {
                p2.y = direction
                p2.F()
                val parent: LayoutNode? = p2.u()
                if (parent != null) {
                    parent.D()
                } else {
                    // A node with no parent falls back to invalidating its owner view. A node with
                    // neither gets no request from this branch.
                    val owner: Owner? = p2.n
                    if (owner != null) {
                        (owner as AndroidComposeView).invalidate()
                    }
                }
                p2.E()
                var modifierNode: Modifier.Node? = p2.E.f
                // Follows f from p2.E.f until null, visiting every node in the chain once. An
                // empty chain skips the loop.
                while (modifierNode != null) {
                    modifierNode.U()
                    modifierNode = modifierNode.f
                }
            }
            Unit
        }
        18 -> {
            val p9 = (p0 as LayoutNode)
            val p11 = (p1 as ViewConfiguration)
            p9.g0(p11)
            Unit
        }
        19 -> {
            // Only casts its arguments, so a wrong type throws ClassCastException and nothing else
            // happens.
            p0 as ComposeUiNode
            p1 as Int
            p0 as LayoutNode
            Unit
        }
        20 -> {
            // Adds the element while keeping any ContinuationInterceptor as the last element.
            val p18 = (p0 as CoroutineContext)
            val p19 = (p1 as CoroutineContext.Element)
            // Any element already under the same key is dropped first, so the new element replaces
            // it rather than sitting beside it.
            val minusKey: CoroutineContext = p18.minusKey(p19.key)
            // If nothing else remains, the element alone is the whole context, with no
            // CombinedContext wrapper.
            if (minusKey === EmptyCoroutineContext) {
                p19
            } else {
                // The interceptor is pulled out and re-added last, so the new element never lands
                // after it.
                val interceptor: ContinuationInterceptor? = minusKey.get(ContinuationInterceptor.Key)
                if (interceptor == null) {
                    CombinedContext(minusKey, p19)
                } else {
                    val minusKey1: CoroutineContext = minusKey.minusKey(ContinuationInterceptor.Key)
                    if (minusKey1 === EmptyCoroutineContext) {
                        // When the interceptor was the only other element, the result is just the
                        // new element followed by it.
                        CombinedContext(p19, interceptor)
                    } else {
                        CombinedContext(CombinedContext(minusKey1, p19), interceptor)
                    }
                }
            }
        }
        21 -> {
            // Returns p0 unchanged. p1 is only cast, so a non-Element argument throws
            // ClassCastException.
            val result = p0 as Boolean
            p1 as CoroutineContext.Element
            result
        }
        22 -> {
            val acc: CoroutineContext = (p0 as CoroutineContext)
            // Folds one element into the accumulated context. Through plus, an element with an
            // existing key replaces the old one.
            acc.plus((p1 as CoroutineContext.Element))
        }
        23 -> {
            val acc: CoroutineContext = (p0 as CoroutineContext)
            acc.plus((p1 as CoroutineContext.Element))
        }
        24 -> {
            val update = (p0 as Message.Update<*>)
            val cause: Throwable? = p1 as Throwable?
            update.b.a0(
                cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
            )
            Unit
        }
        25 -> {
            val scope: AnimatedContentTransitionScope<*> = (p0 as AnimatedContentTransitionScope<*>)
            val p23: Int = p1 as Int
            EnterExitTransitionKt.c(AnimationSpecKt.b(1600.0f, null, 4), 2)
        }
        26 -> {
            val scope: AnimatedContentTransitionScope<*> = (p0 as AnimatedContentTransitionScope<*>)
            val p24: Int = p1 as Int
            EnterExitTransitionKt.e()
        }
        27 -> {
            val scope: SaverScope = (p0 as SaverScope)
            val drawerState: DrawerState = (p1 as DrawerState)
            (drawerState.a.g as SnapshotMutableStateImpl<*>).value as DrawerValue
        }
        28 -> {
            // Uses ==, so two nulls compare equal and a non-null p0 decides through its own
            // equals.
            p0 == p1
        }
        else -> {
            // Both arguments are cast and then ignored, so a wrong type still throws.
            val shown: Boolean = p0 as Boolean
            val focused: EditText = p1 as EditText
            Unit
        }
    }
}

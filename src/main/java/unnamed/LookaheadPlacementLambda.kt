/*
 * Runs one of three lookahead placement steps on a LookaheadPassDelegate, chosen by case index,
 * through Compose UI internals the file-level Suppress lets it reach. Case 0 walks the node's
 * children in several passes: it snapshots and resets a per-child pair of fields, clears r.d, and
 * calls K0().b() on the lookahead while each child placeable temporarily carries the lookahead's o
 * flag. It then restores those flags, calls w0(true) where needed and copies r.d into r.e. Case 1
 * calls H with delegate.y, and other cases place the lookahead placeable at delegate.o in a
 * resolved PlacementScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableObjectList
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeKt
import androidx.compose.ui.node.LayoutNodeLayoutDelegateKt
import androidx.compose.ui.node.LookaheadPassDelegate

internal class LookaheadPlacementLambda(
    private val delegate: LookaheadPassDelegate,
    private val caseIndex: Byte,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex.toInt()) {
            0 -> {
                val layoutDelegate = delegate.f
                layoutDelegate.h = 0
                val node = layoutDelegate.a
                // Keep the previous place order of each child and reset the current one
                val vector = node.A()
                val array = vector.a
                for (index in 0 until vector.c) {
                    val d = (array[index] as LayoutNode).F.q!!
                    d.h = d.i
                    // Int.MAX_VALUE acts as a marker: any child still holding it after K0().b()
                    // and whose saved h differs gets w0(true) in the later pass.
                    d.i = Int.MAX_VALUE
                    // Only InLayoutBlock is reset to NotUsed; every other usage value is left as
                    // is.
                    if (d.j == LayoutNode.UsageByParent.InLayoutBlock) {
                        d.j = LayoutNode.UsageByParent.NotUsed
                    }
                }
                val vector1 = node.A()
                val array1 = vector1.a
                for (index in 0 until vector1.c) {
                    val d = (array1[index] as LayoutNode).F.q!!
                    d.r.d = false
                }
                val lookahead = delegate.g().t0
                // The return ends the case if throwIllegalState does not throw, since nothing can
                // be placed without a lookahead.
                if (lookahead == null) {
                    ErrorHelpers.throwIllegalState("Expected lookahead delegate")
                    return
                }
                // Remember the children whose flag was already set, so it can be restored after placement
                var flaggedChildren: MutableObjectList<LayoutNode>? = null
                val children = node.n()
                for (index in 0 until children.size) {
                    val child = children[index] as LayoutNode
                    val placeable = child.E.d.b1()
                    if (placeable != null) {
                        if (placeable.o) {
                            // The list is created lazily, so it stays null when no child had o
                            // set, and then every child is restored to false.
                            val list = flaggedChildren ?: MutableObjectList<LayoutNode>().also { flaggedChildren = it }
                            list.g(child)
                        }
                        // Each child placeable takes the lookahead's o value only for the K0().b()
                        // call below.
                        placeable.o = lookahead.o
                    }
                }
                lookahead.K0().b()
                val children1 = node.n()
                for (index in 0 until children1.size) {
                    val child = children1[index] as LayoutNode
                    val list = flaggedChildren
                    val wasFlagged = list != null && list.c(child) >= 0
                    // Children not in flaggedChildren get false, so the temporary value copied
                    // before K0().b() is never kept.
                    child.E.d.b1()?.o = wasFlagged
                }
                val vector2 = node.A()
                val array2 = vector2.a
                for (index in 0 until vector2.c) {
                    val d = (array2[index] as LayoutNode).F.q!!
                    // Example: h was 3 and i stayed Int.MAX_VALUE, so w0(true) runs. If i became 3
                    // again, or h was already Int.MAX_VALUE, nothing runs.
                    if (d.h != d.i && d.i == Int.MAX_VALUE) {
                        d.w0(true)
                    }
                }
                val vector3 = node.A()
                val array3 = vector3.a
                for (index in 0 until vector3.c) {
                    val d = (array3[index] as LayoutNode).F.q!!
                    val lines = d.r
                    lines.e = lines.d
                }
            }
            
            1 -> {
                // The !! requires b1() to be non-null here; a null throws NullPointerException.
                val measurable = delegate.f.a().b1()!!
                measurable.H(delegate.y)
            }
            else -> {
                val layoutDelegate = delegate.f
                val scope: Placeable.PlacementScope? =
                    if (!LayoutNodeLayoutDelegateKt.a(layoutDelegate.a) && !layoutDelegate.c) {
                        layoutDelegate.a().w?.b1()?.p
                    } else {
                        layoutDelegate.a().w?.p
                    }
                val placementScope = scope ?: LayoutNodeKt.a(layoutDelegate.a).placementScope
                val lookahead = layoutDelegate.a().b1()!!
                Placeable.PlacementScope.g(placementScope, lookahead, delegate.o)
            }
        }
    }
}

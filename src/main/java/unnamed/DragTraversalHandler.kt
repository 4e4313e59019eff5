@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.input.pointer.HoverIconModifierNode
import androidx.compose.ui.internal.InlineClassHelperKt
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.requireOwner
import kotlin.jvm.internal.Ref

/**
 * Node visitor used during traversals; [kind] selects the check and [flag] collects the result.
 */
internal class DragTraversalHandler : (Any?) -> Any? {
    @JvmField
    val kind: Byte

    @JvmField
    val flag: Ref.BooleanRef

    private var event: DragAndDropEvent? = null

    private var root: DragAndDropNode? = null

    constructor(event: DragAndDropEvent, node: DragAndDropNode, flag: Ref.BooleanRef) {
        this.kind = 0
        this.flag = flag
        this.event = event
        this.root = node
    }

    /**
     * The returned action decides whether traversal descends, skips the subtree or stops.
     */
    override fun invoke(o: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val node = o as DragAndDropNode
                val action: TraverseDescendantsAction
                // Nodes whose n is false are skipped together with their whole subtree.
                if (!node.n) {
                    action = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    // A non-null q triggers the InlineClassHelperKt.b call with this message; q then
                    // takes the target that the node gives for the event, and a node that gives one
                    // is registered with the drag and drop manager and sets the flag.
                    if (node.q != null) {
                        InlineClassHelperKt.b("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    node.q = node.onDropTargetValidate?.invoke(event!!)
                    if (node.q != null) root!!.requireOwner().dragAndDropManager.registerTargetInterest(node)
                    flag.element = flag.element || node.q != null
                    action = TraverseDescendantsAction.ContinueTraversal
                }
                return action
            }
            1 -> {
                val action: TraverseDescendantsAction
                // The first node with q set clears the flag and cancels the rest of the traversal.
                if ((o as HoverIconModifierNode).q) {
                    flag.element = false
                    action = TraverseDescendantsAction.CancelTraversal
                } else {
                    action = TraverseDescendantsAction.ContinueTraversal
                }
                return action
            }
            else -> {
                // This branch only ever sets the flag to false and never stops the traversal.
                if ((o as SelectableInfo).f.a.a.b.length > 0) {
                    flag.element = false
                }
                return Unit
            }
        }
    }

    constructor(flag: Ref.BooleanRef, kind: Byte) {
        this.kind = kind
        this.flag = flag
    }
}

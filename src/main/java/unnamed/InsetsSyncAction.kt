/*
 * Acts as the visitor for a traversal over nodes, with the byte choosing the direction. Type 0
 * copies node.p into each visited node's o, calls Z0 only when the value differs, and skips that
 * node's subtree. Any other type copies the visited node's p into node.o and returns false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

/**
 * Node traversal callback that syncs consumed window insets between
 * [node] and the visited insets-consuming nodes; [type] selects the
 * direction.
 */
internal class InsetsSyncAction(
    private val node: InsetsConsumingModifierNode,
    private val type: Byte,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val traversableNode = p1 as TraversableNode
        when (type.toInt()) {
            0 -> {
                val targetNode = traversableNode as InsetsConsumingModifierNode
                val currentInsets = node.p
                // Comparing first means Z0 is not called when the value is already equal.
                if (targetNode.o != currentInsets) {
                    targetNode.o = currentInsets
                    targetNode.Z0()
                }
                // Nodes below a matched node are not visited, but the traversal moves on to its
                // siblings.
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }

            else -> {
                node.o = (traversableNode as InsetsConsumingModifierNode).p
                // In a boolean-returning traversal, false stops after the first visited node, so
                // node.o takes that nearest node's value.
                return false
            }
        }
    }
}

/*
 * Flips the expanded flag of groups in a shared ExpandableList and reports each change through a
 * callback. Each public entry resolves a group or a flat row to a group position. Then expand or
 * collapse writes expandedGroups and passes the callback three values: the flat index of the
 * group's first child row, the group's itemCount and the group index. The flag is always written
 * before getFlatPositionOf is called and before the callback runs.
 */
package com.zaldelin.arch.views.impl.adapters.expandableadapter

import com.zaldelin.arch.views.impl.adapters.expandableadapter.models.ExpandableGroup
import com.zaldelin.arch.views.impl.adapters.expandableadapter.models.ExpandableList
import com.zaldelin.arch.views.impl.adapters.expandableadapter.models.ExpandableListPosition

class ExpandCollapseController(
    private val expandableList: ExpandableList,
    private val onCollapsed: (Int, Int, Int) -> Unit,
    private val onExpanded: (Int, Int, Int) -> Unit
) {

    private fun collapse(flatPos: ExpandableListPosition) {
        // Clearing the flag first means a listener that reads expandedGroups already sees the
        // group as collapsed.
        expandableList.expandedGroups[flatPos.groupPos] = false
        // Adding 1 turns the header's flat index into the index of its first child. For example, a
        // header at 4 gives children starting at 5.
        onCollapsed(
            expandableList.getFlatPositionOf(flatPos) + 1,
            expandableList.groups[flatPos.groupPos].itemCount,
            flatPos.groupPos
        )
    }

    private fun expand(flatPos: ExpandableListPosition) {
        expandableList.expandedGroups[flatPos.groupPos] = true
        onExpanded(
            expandableList.getFlatPositionOf(flatPos) + 1,
            expandableList.groups[flatPos.groupPos].itemCount,
            flatPos.groupPos
        )
    }

    fun expandGroup(group: ExpandableGroup) {
        val flatPos = expandableList.getFlatGroupPosition(group)
        val flatPosition = expandableList.getExpandableListPosition(flatPos)
        // A group that is already expanded returns here without a callback, so no duplicate insert
        // notification is sent.
        if (expandableList.expandedGroups[flatPosition.groupPos])
            return
        expand(flatPosition)
    }

    fun isGroupExpanded(group: ExpandableGroup): Boolean {
        val pos = expandableList.groups.indexOf(group)
        return expandableList.expandedGroups[pos]
    }

    fun toggleGroup(flatPos: Int): Boolean {
        val flatPosition = expandableList.getExpandableListPosition(flatPos)
        val expanded = expandableList.expandedGroups[flatPosition.groupPos]

        if (expanded)
            collapse(flatPosition)
        else
            expand(flatPosition)

        // Returns the state from before the toggle. True means the group was expanded and has now
        // been collapsed.
        return expanded
    }

}

/*
 * Keeps an expanded flag for each group in an ExpandableList and reports every state change
 * through two callbacks. Each public method maps a flat position or a group to an
 * ExpandableListPosition and reads the group's flag. It then calls expand or collapse, which write
 * the flag before invoking the callback with a position, the group's item count and the group
 * index.
 */
package com.alvatra.arch.views.impl.adapters.expandableadapter

import com.alvatra.arch.views.impl.adapters.expandableadapter.models.ExpandableGroup
import com.alvatra.arch.views.impl.adapters.expandableadapter.models.ExpandableList
import com.alvatra.arch.views.impl.adapters.expandableadapter.models.ExpandableListPosition

internal class ExpandCollapseController(
    private val expandableList: ExpandableList,
    private val onCollapsed: (listPosition: Int, childSize: Int, groupPosition: Int) -> Unit,
    private val onExpanded: (listPosition: Int, childSize: Int, groupPosition: Int) -> Unit
) {

    /**
     * Returns *true* if the group was expanded before toggling (and is now collapsed), *false* otherwise
     */
    fun toggle(flatPos: Int): Boolean {
        // flatPos may point at a header or at a child row. Either way, its groupPos decides which
        // group is toggled.
        val listPosition = expandableList.getPositionAt(flatPos)
        val expanded = expandableList.expanded[listPosition.groupPos]

        if (expanded) collapse(listPosition) else expand(listPosition)
        return expanded
    }

    fun isGroupExpanded(group: ExpandableGroup<*>): Boolean {
        // The group must be one of expandableList.groups, because indexOf returns -1 for an
        // unknown group.
        val groupIndex = expandableList.groups.indexOf(group)
        return expandableList.expanded[groupIndex]
    }

    fun expandGroup(group: ExpandableGroup<*>) {
        val flatPos = expandableList.getGroupFlatIndex(group)
        val listPosition = expandableList.getPositionAt(flatPos)
        // This only expands. An already expanded group stays as it is and no callback fires.
        if (!expandableList.expanded[listPosition.groupPos]) expand(listPosition)
    }

    private fun expand(listPosition: ExpandableListPosition) {
        expandableList.expanded[listPosition.groupPos] = true
        // The value passed on is one past getFlatIndex(listPosition), so 4 becomes 5. The adapter
        // refreshes the row before this value and inserts the child rows starting at it.
        val position = expandableList.getFlatIndex(listPosition) + 1

        onExpanded.invoke(
            position,
            expandableList.groups[listPosition.groupPos].itemCount,
            listPosition.groupPos
        )
    }

    private fun collapse(listPosition: ExpandableListPosition) {
        expandableList.expanded[listPosition.groupPos] = false
        // Uses the same +1 arithmetic as expand, so onCollapsed gets the same start position that
        // was reported when the group was expanded.
        val position = expandableList.getFlatIndex(listPosition) + 1

        onCollapsed.invoke(
            position,
            expandableList.groups[listPosition.groupPos].itemCount,
            listPosition.groupPos
        )
    }
}

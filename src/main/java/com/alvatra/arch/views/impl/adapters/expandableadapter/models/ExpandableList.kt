/*
 * Maps a flat row index to a group or child, and back, for groups that can be expanded or
 * collapsed. A group takes one header row, plus its itemCount rows while its flag in expanded is
 * true. Each lookup recomputes sizes by walking the groups in order, so flipping a flag moves
 * every later flat position at once.
 */
package com.alvatra.arch.views.impl.adapters.expandableadapter.models

internal class ExpandableList(val groups: List<ExpandableGroup<*>>) {

    val expanded = BooleanArray(groups.size) { false }

    val flatCount: Int
        get() = (groups.indices).sumOf { flatSizeOf(it) }

    fun getPositionAt(flPos: Int): ExpandableListPosition {
        var tempPos = flPos
        (groups.indices).forEach { groupIndex ->
            val flatSize = flatSizeOf(groupIndex)
            if (tempPos == 0) return ExpandableListPosition.obtain(
                ExpandableListPosition.GROUP,
                groupIndex,
                -1,
                flPos
            )
            // Group 0 is expanded with 2 items (size 3) and group 1 is collapsed. For flPos 2, 2 <
            // 3 gives CHILD 0, child 1. For flPos 3, subtracting 3 leaves 0, which gives GROUP 1.
            // An index past the end throws.
            if (tempPos < flatSize) return ExpandableListPosition.obtain(
                ExpandableListPosition.CHILD,
                groupIndex,
                tempPos - 1,
                flPos
            )
            tempPos -= flatSize
        }
        throw RuntimeException("Unknown state")
    }

    fun getFlatIndex(listPosition: ExpandableListPosition): Int =
        (0 until listPosition.groupPos).sumOf { flatSizeOf(it) }

    fun getGroupFlatIndex(group: ExpandableGroup<*>?): Int =
        (0 until groups.indexOf(group)).sumOf { flatSizeOf(it) }

    fun getGroup(listPosition: ExpandableListPosition): ExpandableGroup<*> =
        groups[listPosition.groupPos]

    // Number of flat rows a group takes: its header, plus its items when expanded
    private fun flatSizeOf(group: Int) = when {
        expanded.isEmpty() -> 0
        expanded[group] -> 1 + groups[group].itemCount
        else -> 1
    }
}

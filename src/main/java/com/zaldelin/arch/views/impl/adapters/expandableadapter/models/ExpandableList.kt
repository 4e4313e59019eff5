package com.zaldelin.arch.views.impl.adapters.expandableadapter.models

/**
 * Keeps track of which groups are expanded/collapsed and how that maps to a flat list
 * of rows.
 */
class ExpandableList(val groups: List<ExpandableGroup<*>>) {

    /**
     * One flag per group, at the same index as in groups; every group starts collapsed.
     */
    val expandedGroups: BooleanArray = BooleanArray(groups.size) { false }


    // Rows taken by a group: its header, plus its items while it is expanded.
    private fun flatCountOf(group: Int): Int {
        return if (expandedGroups.isEmpty()) {
            0
        } else {
            // Example: an expanded group with 3 items takes 4 rows (header plus 3), a collapsed
            // one takes 1.
            if (expandedGroups[group]) groups[group].itemCount + 1 else 1
        }
    }


    /**
     * Gets the group at the given index
     *
     * @param listPosition The position in the list.
     * @return The group at the given index.
     */
    fun getGroup(listPosition: ExpandableListPosition): ExpandableGroup<*> {
        return groups[listPosition.groupPos]
    }

    /**
     * Gets the flat position of a group, i.e. the number of rows taken by all groups
     * before it.
     *
     * @param group The group whose flat position is needed.
     */
    fun getFlatGroupPosition(group: ExpandableGroup<*>): Int {
        // A group not in the list gives -1, so the loop does not run and the result is 0.
        val groupPosition = groups.indexOf(group)
        var position = 0
        for (i in 0 until groupPosition) {
            position += flatCountOf(i)
        }
        return position
    }

    /**
     * The flat row of this group's header; childPos is not added.
     */
    fun getFlatPositionOf(listPosition: ExpandableListPosition): Int  {
        var position = 0
        for (i in 0 until listPosition.groupPos) {
            position += flatCountOf(i)
        }
        return position
    }

    /**
     * Get's the ExpandableListPosition from a flat list position.
     *
     * @param flPos The flat list position to analyze.
     */
    fun getExpandableListPosition(flPos: Int): ExpandableListPosition {
        // Subtract each group's row count in turn. A remainder of 0 is that group's header, and a
        // remainder from 1 to groupSize-1 is child remainder-1. Example: with group 0 expanded
        // with 3 items (4 rows) and group 1 collapsed (1 row), flat 2 is child 1 of group 0 and
        // flat 4 is the header of group 1.
        var remaining = flPos
        for (i in groups.indices) {
            val groupSize = flatCountOf(i)
            remaining = when {
                remaining == 0 -> return ExpandableListPosition.obtain(ExpandableListPosition.ExpandableListPositionType.GROUP, i, -1, flPos)
                remaining < groupSize -> return ExpandableListPosition.obtain(ExpandableListPosition.ExpandableListPositionType.CHILD, i, remaining - 1, flPos)
                else -> remaining - groupSize
            }
        }
        // Reached when flPos is at or past flatCount, which includes any position in a list with
        // no groups.
        throw RuntimeException("Unknown state")
    }

    /**
     * @return Group count plus the item count of expanded groups
     */
    val flatCount: Int
        get() {

            var result = 0
            for (i in groups.indices) {
                result += flatCountOf(i)
            }
            return result
        }
}

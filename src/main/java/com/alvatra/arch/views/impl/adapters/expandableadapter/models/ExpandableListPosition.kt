/*
 * Holds one spot in an expandable list: its type (GROUP or CHILD), group index, child index
 * (ExpandableList uses -1 for group rows) and flat index. Instances come only from obtain, which
 * takes one from the shared pool or builds a new one, resets it, then sets all four fields.
 */
package com.alvatra.arch.views.impl.adapters.expandableadapter.models

internal class ExpandableListPosition private constructor() {

    var groupPos = 0
    var childPos = 0
    var flatListPos = 0
    var type = 0

    private fun reset() {
        groupPos = 0
        childPos = 0
        flatListPos = 0
        type = 0
    }

    companion object {

        const val GROUP = 2
        const val CHILD = 1

        // Pool of instances to reuse before allocating new ones
        private val pool = ArrayList<ExpandableListPosition>(5)

        /**
         * Takes the first pooled instance. The lock stops two threads from removing the same one.
         */
        private fun acquire(): ExpandableListPosition = synchronized(pool) {
            if (pool.size > 0) pool.removeAt(0)
            else return ExpandableListPosition()
        }.apply { reset() }

        fun obtain(type: Int, groupPos: Int, childPos: Int, flatListPos: Int) =
            acquire().apply {
                this.type = type
                this.groupPos = groupPos
                this.childPos = childPos
                this.flatListPos = flatListPos
            }
    }
}

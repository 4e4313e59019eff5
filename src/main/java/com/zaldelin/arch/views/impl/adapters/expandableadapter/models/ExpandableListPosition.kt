package com.zaldelin.arch.views.impl.adapters.expandableadapter.models

/**
 * The private constructor means instances come only from obtain.
 */
class ExpandableListPosition private constructor() {
    var groupPos: Int = 0
    /**
     * Set to -1 for group rows by getExpandableListPosition.
     */
    var childPos: Int = 0
    var flatListPos: Int = 0
    /**
     * Holds a value from ExpandableListPositionType; 0 after reset matches neither.
     */
    var type: Int = 0

    private fun reset() {
        groupPos = 0
        childPos = 0
        flatListPos = 0
        type = 0
    }

    /**
     * Position types: a child row or a group row.
     */
    object ExpandableListPositionType {
        const val CHILD = 1

        const val GROUP = 2
    }

    companion object {

        /**
         * Shared across callers, so every access is synchronized on the list itself.
         */
        private val pool = ArrayList<ExpandableListPosition>(5)

        /**
         * Gets an ExpandableListPosition with the specified parameters.  This may
         * return a previously created instance to save allocations.
         *
         * @param type The hierarchical type.
         * @return The [ExpandableListPosition]
         */
        fun obtain(
            type: Int,
            groupPos: Int,
            childPos: Int,
            flatListPos: Int,
        ): ExpandableListPosition {
            val elp: ExpandableListPosition =
                obtainFromPool()
            elp.type = type
            elp.groupPos = groupPos
            elp.childPos = childPos
            elp.flatListPos = flatListPos
            return elp
        }

        /**
         * Takes an instance from the pool and resets it, or creates a new one when the
         * pool is empty.
         */
        private fun obtainFromPool(): ExpandableListPosition {
            val elp = synchronized(pool) {
                // This return leaves obtainFromPool directly, so a new instance skips reset. Its
                // fields already start at 0.
                if (pool.size <= 0) return ExpandableListPosition()
                pool.removeAt(0)
            }
            // This runs outside the lock. The instance is already out of the pool, so no other
            // caller can receive it.
            elp.reset()
            return elp
        }
    }
}

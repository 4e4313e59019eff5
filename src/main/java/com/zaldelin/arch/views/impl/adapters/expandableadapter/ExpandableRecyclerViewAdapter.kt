/*
 * Base RecyclerView adapter that shows each group as a header row followed, when expanded, by its
 * child rows, flattened through an ExpandableList. getItemCount, getItemViewType and
 * onBindViewHolder all map a flat position through that list, where type 2 is a group row and type
 * 1 a child row. Subclasses create and bind the holders for each type. An ExpandCollapseController
 * changes the expand state and calls onGroupExpanded or onGroupCollapsed, which turn the change
 * into RecyclerView notifications and the caller's onExpand and onCollapse hooks.
 */
package com.zaldelin.arch.views.impl.adapters.expandableadapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.adapters.expandableadapter.models.ExpandableGroup
import com.zaldelin.arch.views.impl.adapters.expandableadapter.models.ExpandableList
import com.zaldelin.arch.views.impl.adapters.expandableadapter.viewholders.GroupViewHolder

abstract class ExpandableRecyclerViewAdapter<T : ViewBinding, GVH : GroupViewHolder<T>, CT : ViewBinding, CVH : BaseViewHolder<CT>>(
    groups: List<ExpandableGroup<*>>,
    private val onExpand: (Int) -> Unit,
    private val onCollapse: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The controller writes into the list it was built with, so setData replaces it and
     * expandableList as a pair.
     */
    private var controller: ExpandCollapseController
    private var expandableList: ExpandableList = ExpandableList(groups)

    /**
     * flatPos is the first child row, so flatPos - 1 is the header, which is refreshed even for an
     * empty group. For example, a header at 3 with 2 children removes rows 4 and 5.
     */
    private fun onGroupCollapsed(flatPos: Int, itemCount: Int, groupIndex: Int) {
        notifyItemChanged(flatPos - 1)
        // onCollapse fires only when rows were actually removed.
        if (itemCount > 0) {
            notifyItemRangeRemoved(flatPos, itemCount)
            onCollapse(groupIndex)
        }
    }

    /**
     * Works the same way as onGroupCollapsed: the header is refreshed, itemCount rows are inserted
     * right after it, and onExpand fires only for a non-empty group.
     */
    private fun onGroupExpanded(flatPos: Int, itemCount: Int, group: Int) {
        notifyItemChanged(flatPos - 1)
        if (itemCount > 0) {
            notifyItemRangeInserted(flatPos, itemCount)
            onExpand(group)
        }
    }

    /**
     * The controller is built here because its callbacks call this adapter's methods. The
     * expandableList initializer above has already run by this point.
     */
    init {
        controller = ExpandCollapseController(
            expandableList,
            { flatPos, itemCount, groupIndex -> onGroupCollapsed(flatPos, itemCount, groupIndex) },
            { flatPos, itemCount, groupIndex -> onGroupExpanded(flatPos, itemCount, groupIndex) }
        )
    }

    fun setData() {
        // groups reads from expandableList, so this rebuilds from the current groups and discards
        // the old list object together with its flags.
        expandableList = ExpandableList(groups)
        controller = ExpandCollapseController(
            expandableList,
            { flatPos, itemCount, group -> onGroupCollapsed(flatPos, itemCount, group) },
            { flatPos, itemCount, group -> onGroupExpanded(flatPos, itemCount, group) }
        )
        // Refreshes the whole list, since no per-row difference is worked out after the rebuild.
        notifyDataSetChanged()
    }


    private val groups: List<ExpandableGroup<*>>
        get() = expandableList.groups

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val expandablePosition = expandableList.getExpandableListPosition(position)

        val group = expandableList.getGroup(expandablePosition)
        // type 2 is a group row, type 1 is a child row
        when (expandablePosition.type) {
            2 -> {
                onBindGroupViewHolder(holder as GVH, position, group)
            }
            1 -> {
                // childPos is the index within the group, while position stays the flat adapter
                // index.
                onBindChildViewHolder(holder as CVH, position, group, expandablePosition.childPos)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        // viewType comes from getItemViewType, so only 2 or 1 are expected, and anything else
        // throws.
        when (viewType) {
            2 -> {
                holder = onCreateGroupViewHolder(parent, viewType)
            }
            1 -> {
                holder = onCreateChildViewHolder(parent, viewType)
            }
            else -> {
                throw IllegalArgumentException("viewType is not valid")
            }
        }
        return holder
    }

    /**
     * Callback called from [onCreateViewHolder] when the group view holder is created.
     */
    abstract fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GVH

    /**
     * Callback called from [onCreateViewHolder] when the child view holder is created.
     */
    abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): CVH

    /**
     * Callback called from [onBindViewHolder]
     * when the view will be showing a child at [childIndex] within [group]
     *
     */
    abstract fun onBindChildViewHolder(
        holder: CVH,
        flatPosition: Int,
        group: ExpandableGroup,
        childIndex: Int
    )

    /**
     * Callback called from [onBindViewHolder]
     * when the view will be showing [group]
     */
    abstract fun onBindGroupViewHolder(
        holder: GVH,
        flatPosition: Int,
        group: ExpandableGroup
    )

    fun expandGroup(group: ExpandableGroup) {
        controller.expandGroup(group)
    }

    fun isGroupExpanded(group: ExpandableGroup): Boolean {
        return controller.isGroupExpanded(group)
    }

    override fun getItemCount(): Int {
        return expandableList.flatCount
    }

    override fun getItemViewType(position: Int): Int {
        val expandablePos = expandableList.getExpandableListPosition(position)
        return expandablePos.type
    }

    /**
     * position is a flat adapter position. The controller toggles the group it resolves to, and
     * the returned previous state is discarded.
     */
    fun toggleGroup(position: Int) {
        this.controller.toggleGroup(position)
    }
}

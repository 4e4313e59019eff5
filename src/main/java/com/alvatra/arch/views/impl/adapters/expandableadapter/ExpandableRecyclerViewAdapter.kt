package com.alvatra.arch.views.impl.adapters.expandableadapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.adapters.expandableadapter.models.ExpandableGroup
import com.alvatra.arch.views.impl.adapters.expandableadapter.models.ExpandableList
import com.alvatra.arch.views.impl.adapters.expandableadapter.viewholders.GroupViewHolder

/**
 * Groups and their children are flattened into one row list. View type 2 is a header row and view
 * type 1 is a child row.
 */
abstract class ExpandableRecyclerViewAdapter<
    T : ViewBinding,
    GVH : GroupViewHolder<T>,
    CT : ViewBinding,
    CVH : BaseViewHolder<CT>
    >(groups: List<ExpandableGroup<*>>, private val onExpand: ((pos: Int) -> Unit),
      private val onCollapse: ((pos: Int) -> Unit)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var expandableList: ExpandableList = ExpandableList(groups)
    /**
     * The controller takes the collapse callback first, then the expand callback, so the order
     * here matters.
     */
    private var expandCollapseController: ExpandCollapseController = ExpandCollapseController(
        expandableList,
        ::applyCollapse,
        ::applyExpand
    )

    private val groups: List<ExpandableGroup<*>>
        get() = expandableList.groups

    /**
     * Called when the view holder for the header (group) is needed.
     *
     * @param parent the [ViewGroup] that the child belongs to which is often the parent
     * [androidx.recyclerview.widget.RecyclerView]
     * @param viewType the view type of the new `GroupViewHolder`
     * @return a new `GroupViewHolder` instance
     */
    abstract fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GVH

    /**
     * Called when the view holder for the child is needed.
     *
     * @param parent the [ViewGroup] that the child belongs to which is often the parent
     * [androidx.recyclerview.widget.RecyclerView]
     * @param viewType the view type of the new child view holder: 1 is a sub (child) view type,
     * 2 is a main (header) view type.
     * @return a new child view holder instance
     */
    abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): CVH

    abstract fun onBindChildViewHolder(holder: CVH, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int)

    abstract fun onBindGroupViewHolder(
        holder: GVH,
        flatPosition: Int,
        group: ExpandableGroup<*>
    )

    private fun applyCollapse(listPosition: Int, childSize: Int, groupPosition: Int) {
        // listPosition - 1 is the header row, which is rebound on every toggle.
        notifyItemChanged(listPosition - 1)
        // A group with no children only rebinds its header. The outside callback fires only when
        // rows were actually removed.
        if (childSize > 0) {
            notifyItemRangeRemoved(listPosition, childSize)
            this.onCollapse.invoke(groupPosition)
        }
    }

    private fun applyExpand(listPosition: Int, childSize: Int, groupPosition: Int) {
        notifyItemChanged(listPosition - 1)
        // As with collapse, onExpand fires only when child rows were inserted.
        if (childSize > 0) {
            notifyItemRangeInserted(listPosition, childSize)
            this.onExpand.invoke(groupPosition)
        }
    }

    /**
     * This only expands. A group that is already expanded is left as it is.
     */
    fun toggleGroup(group: ExpandableGroup<*>) {
        expandCollapseController.expandGroup(group)
    }
    fun isGroupExpanded(group: ExpandableGroup<*>): Boolean {
        return expandCollapseController.isGroupExpanded(group)
    }

    fun toggleItem(position: Int) {
        expandCollapseController.toggle(position)
    }

    /**
     * The list is rebuilt from the current groups. The controller is recreated so it refers to the
     * new list. All rows are refreshed because any position may have shifted.
     */
    fun setGroups() {
        this.expandableList = ExpandableList(groups)

        expandCollapseController = ExpandCollapseController(
            expandableList,
            ::applyCollapse,
            ::applyExpand
        )
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return expandableList.flatCount
    }

    /**
     * The type returned here must be 1 or 2, otherwise onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int {
        return expandableList.getPositionAt(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listPosition = expandableList.getPositionAt(position)
        val group = expandableList.getGroup(listPosition)
        val flatPosition = position
        // Type 2 is a group header, type 1 is a child row
        when (listPosition.type) {
            // The unchecked casts rely on onCreateViewHolder having built the holder for the same
            // view type.
            2 -> onBindGroupViewHolder(holder as GVH, flatPosition, group)
            1 -> onBindChildViewHolder(holder as CVH, flatPosition, group, listPosition.childPos)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> onCreateGroupViewHolder(parent, viewType)
            1 -> onCreateChildViewHolder(parent, viewType)
            else -> throw IllegalArgumentException("viewType is not valid")
        }
    }
}

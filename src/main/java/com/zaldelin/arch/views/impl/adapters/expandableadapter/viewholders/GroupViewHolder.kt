package com.zaldelin.arch.views.impl.adapters.expandableadapter.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder

/**
 * Base view holder for group rows. A click on the group's root view reports the
 * row's adapter position to [onGroupClick].
 */
abstract class GroupViewHolder<T : ViewBinding>(
    groupBinding: ViewBinding,
    private val onGroupClick: (Int) -> Unit,
) : BaseViewHolder<T>(groupBinding) {

    init {
        groupBinding.root.setOnClickListener{
            val bindingAdapterPosition = bindingAdapterPosition
            // The position is NO_POSITION while the row is being removed or is not bound. In that
            // case the click is dropped rather than reported as -1.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onGroupClick(bindingAdapterPosition)
        }
    }
}

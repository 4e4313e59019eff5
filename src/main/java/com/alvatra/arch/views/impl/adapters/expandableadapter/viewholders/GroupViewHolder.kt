/*
 * Base holder for a group header row: a click anywhere on the binding's root is passed to
 * onGroupClick with the holder's adapter position. Subclasses supply the binding and the callback.
 */
package com.alvatra.arch.views.impl.adapters.expandableadapter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseViewHolder

abstract class GroupViewHolder<T : ViewBinding>(
    groupBinding: T,
    private val onGroupClick: (Int) -> Unit
) : BaseViewHolder<T>(groupBinding) {

    init {
        // The position is read when the click happens, not at bind time, so it stays correct after
        // rows shift.
        groupBinding.root.setOnClickListener(this::dispatchClick)
    }

    /**
     * Clicks while bindingAdapterPosition is RecyclerView.NO_POSITION are dropped, so onGroupClick only receives a
     * real position.
     */
    private fun dispatchClick(view: View): Unit = bindingAdapterPosition.run {
        if (this == RecyclerView.NO_POSITION) return
        onGroupClick(this)
    }

}

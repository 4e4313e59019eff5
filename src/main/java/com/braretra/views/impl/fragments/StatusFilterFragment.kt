/*
 * Shows the presenter's order statuses as a single-choice list and asks the presenter to apply the
 * filter whenever the choice changes. The adapter gets its items from the presenter's filters.
 * Clicking a row or using the header clear action flips the selected flag on those status objects
 * directly. Only the affected rows are then redrawn, and onApplyClick is called. statusAdapter is
 * lateinit, so onViewCreated must run before onClearClick.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentStatusFilterBinding
import com.braretra.databinding.ItemStatusFilterBinding
import com.braretra.models.contract.data.gate.OrderStatus
import com.braretra.presenters.contract.StatusFilterPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.StatusFilterView

class StatusFilterFragment : BaseZaldelinFragment<StatusFilterPresenter>(), StatusFilterView, HeaderView.ActionClearListener {

    private var binding: FragmentStatusFilterBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStatusFilterBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override val containerView: ViewGroup
        get() = binding.root

    private lateinit var statusAdapter: StatusesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click callback only tells the presenter to apply; the selection itself lives in the
        // selected flags of the listed statuses.
        statusAdapter = StatusesAdapter { getPresenter().onApplyClick() }.apply { setData(getPresenter().filters) }
        binding.rvStatuses.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = statusAdapter
        }
    }

    /**
     * Clears the first selected status, if any, then always calls onApplyClick, even when nothing
     * was selected.
     */
    override fun onClearClick() {
        getPresenter().filters.firstOrNull { it.selected }?.let {
            it.selected = false
            // The presenter's item is looked up by indexOf in the adapter's currentList, so this
            // relies on both lists holding equal items. A non-null payload lets the item animator
            // rebind the existing holder in place.
            statusAdapter.notifyItemChanged(statusAdapter.currentList.indexOf(it), true)
        }
        getPresenter().onApplyClick()
    }

    private class StatusesAdapter(
        private val changeStatus: () -> Unit
    ) : BaseAdapterDiff<OrderStatus, StatusesAdapter.ViewHolder>(StatusesAdapter.CurrentCallback()) {
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val status = getItem(position)

            holder.binding.statusText.text = status.name
            holder.binding.ivSelectedStatusItem.setVisible(status.selected)
            // The listener captures the item and position from this bind; each notifyItemChanged
            // rebinds the row, so a redrawn row gets a fresh listener.
            holder.binding.container.setOnClickListener { onStatusClicked(status, position, it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemStatusFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        // Only one status can be selected; clicking the selected one clears the selection
        private fun onStatusClicked(status: OrderStatus, position: Int, view: View) {
            val selectedStatus = currentList.firstOrNull { it.selected }
            selectedStatus?.let {
                it.selected = false
                notifyItemChanged(currentList.indexOf(it), true)
            }
            // Example: with A selected, clicking A clears A here and returns, leaving nothing
            // selected. Clicking B instead clears A and goes on to select B.
            if (selectedStatus == status) {
                changeStatus.invoke()
                return
            }
            // At this point status is never selected: any selected item has just been cleared, and
            // it was not this one. So the toggle always sets it to true.
            status.selected = !status.selected
            notifyItemChanged(position, true)
            changeStatus.invoke()
        }

        inner class ViewHolder(binding: ItemStatusFilterBinding) : BaseViewHolder<ItemStatusFilterBinding>(binding)

        /**
         * Only item identity is overridden, matched by statusId; content comparison comes from the
         * base callback.
         */
        private class CurrentCallback : BaseAdapterDiff.DiffCallback<OrderStatus>() {
            override fun areItemsTheSame(oldItem: OrderStatus, newItem: OrderStatus): Boolean {
                return oldItem.statusId == newItem.statusId
            }
        }

    }
}

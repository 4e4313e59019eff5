/*
 * Shows the presenter's order statuses as a list and marks the selected one with a check icon. The
 * adapter receives the presenter's own `statuses` list, so rows and presenter hold the same
 * `OrderStatus` objects, and changing `selected` on one is seen by both. Row clicks go to
 * `StatusFilterClickListener` together with the adapter's callback. The header's clear action
 * unselects the first selected status, redraws that row and then asks the presenter to apply the
 * filter.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.OrderStatus
import com.alvatra.modules.orders.databinding.FragmentStatusFilterBinding
import com.alvatra.modules.orders.databinding.ItemStatusFilterBinding
import com.alvatra.presenters.contract.StatusFilterPresenter
import com.alvatra.presenters.impl.StatusFilterPresenterImpl
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.StatusFilterView
import com.zaldelin.R
import unnamed.MultiStepSupplier

class StatusFilterFragment : BaseExpertFragment<StatusFilterPresenter>(),
    StatusFilterView, HeaderView.ActionClearListener {
    /**
     * Set in `onCreateView` before `super` is called, because `container` reads `binding.root`.
     */
    var binding by AutoClearedValue<FragmentStatusFilterBinding>(this)
    /**
     * Assigned in `onViewCreated`, so `onClear` must not run before the view exists or this
     * lateinit access throws.
     */
    lateinit var statusAdapter: StatusesAdapter

    override val container: ViewGroup
        get() = binding.root

    /**
     * Only the first selected status is unselected; if none is selected, nothing is redrawn, but
     * the filter is still applied.
     */
    override fun onClear() {
        (requirePresenter() as StatusFilterPresenterImpl).statuses.firstOrNull { it.selected }
            ?.let {
                it.selected = false
                // Because `CurrentCallback` compares only `statusId`, the diff would not report a
                // flipped `selected` flag, so the row is notified here by its index in the
                // adapter's current list.
                statusAdapter.notifyItemChanged(statusAdapter.currentList.indexOf(it), true)
            }
        (requirePresenter() as StatusFilterPresenterImpl).applyStatusFilter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must exist before anything reads `container`.
        binding = FragmentStatusFilterBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a row changes the selection, the filter is applied (MultiStepSupplier type 1).
        statusAdapter = StatusesAdapter(MultiStepSupplier(1, this))
        // The presenter's list itself is submitted, and the completion callback does nothing.
        statusAdapter.submitListWithCallback((requirePresenter() as StatusFilterPresenterImpl).statuses) {}
        binding.rvStatuses.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = statusAdapter
        }
    }

    /**
     * A diff-based list of statuses; `callback` is handed to each row's click listener.
     */
    class StatusesAdapter(
        val callback: () -> Any?
    ) : BaseAdapterDiff<OrderStatus, StatusesAdapter.ViewHolder>(CurrentCallback()) {

        inner class ViewHolder(binding: ItemStatusFilterBinding) : BaseViewHolder<ItemStatusFilterBinding>(binding) {
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemStatusFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)

            holder.binding.apply {
                tvStatusItem.text = item.name
                // The check icon is visible only while `item.selected` is true.
                ivSelectedStatusItem.setVisible(item.selected)

                // The position is captured at bind time; the listener moves the selection and then
                // runs the callback.
                root.setOnClickListener(StatusFilterClickListener(this@StatusesAdapter, item, position))
            }
        }

        /**
         * Items with the same `statusId` count as the same content, whatever their `selected`
         * flag.
         */
        class CurrentCallback : BaseAdapterDiff.DiffCallback<OrderStatus>() {
            override fun isSameContent(oldItem: OrderStatus, newItem: OrderStatus): Boolean {
                return oldItem.statusId == newItem.statusId
            }
        }
    }
}

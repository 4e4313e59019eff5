/*
 * Lists previously used order recipients by name and phone. A tap on the row goes to onItem and a
 * tap on the remove icon goes to onRemove. Rows are diffed through Callback. Both click handlers
 * are attached once per holder when it is created, and each finds its item from the holder's
 * current position at tap time.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemRecipientHistoryBinding
import com.braretra.models.contract.data.database.OrderRecipient

class RecipientsHistoryAdapter(
    private val onItem:   (model: OrderRecipient) -> Unit,
    private val onRemove: (model: OrderRecipient) -> Unit
) : BaseAdapterDiff<OrderRecipient, RecipientsHistoryAdapter.ViewHolder>(Callback()) {

	class Callback : BaseAdapterDiff.DiffCallback<OrderRecipient>() {

		override fun compareContents(oldItem: OrderRecipient, newItem: OrderRecipient): Boolean {

			// Contents count as unchanged when creationTime matches; fullName and phone are not
			// compared.
			return oldItem.creationTime == newItem.creationTime
		}
	}

	inner class ViewHolder(binding: ItemRecipientHistoryBinding): BaseViewHolder<ItemRecipientHistoryBinding>(binding)

	private fun onItemClick(holder: ViewHolder, view: View) {

		/**
		 * The item is found at tap time, not bind time, so the callback gets the item the row
		 * shows now. NO_POSITION means the row is detached from the data, so the tap is ignored.
		 */
		val position = holder.bindingAdapterPosition

		if (position == RecyclerView.NO_POSITION)
			return

		onItem(getItem(position))
	}

	private fun onRemoveClick(holder: ViewHolder, view: View) {

		// This uses the same lookup and NO_POSITION guard as onItemClick, for the remove icon.
		val position = holder.bindingAdapterPosition

		if (position == RecyclerView.NO_POSITION)
			return

		onRemove(getItem(position))
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

		val inflater = LayoutInflater.from(parent.context)

		val binding = ItemRecipientHistoryBinding.inflate(inflater, parent, false)
		val holder = ViewHolder(binding)

		holder.binding.vClickRecipient.setOnClickListener { view -> onItemClick(holder, view) }
		holder.binding.ivRemoveRecipient.setOnClickListener { view -> onRemoveClick(holder, view) }

		return holder
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {

		val binding = holder.binding

		val recipient = getItem(position)

		binding.tvNameRecipient.text = recipient.fullName
		binding.tvPhoneRecipient.text = recipient.phone
	}
}

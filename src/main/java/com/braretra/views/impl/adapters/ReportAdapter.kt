/*
 * Lists reports by name and passes the tapped report to onItem. The click listener is attached
 * once, when a holder is created, and it reads the holder's adapter position only when a click
 * happens. Because of that, a recycled holder reports the report it currently shows.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemReportBinding
import com.braretra.models.contract.data.gate.ReportShort

class ReportAdapter(private val onItem: (select: ReportShort) -> Unit) : BaseAdapterDiff<ReportShort, ReportAdapter.ViewHolder>(CurrentCallback()) {
	
	class ViewHolder(binding: ItemReportBinding) : BaseViewHolder<ItemReportBinding>(binding)
	
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		
		val reportBinding = getItem(position)
		holder.binding.reportText.setText(reportBinding.name)
		
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = ItemReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		val holder = ViewHolder(binding)
		// The tap target is reportDivider, not the row's root view.
		holder.binding.reportDivider.setOnClickListener(onItemClick(this, holder))
		return holder
	}
	
	private fun onItemClick(adapter: ReportAdapter, holder: ViewHolder)  : (view: View) -> Unit {
		return {
			// NO_POSITION skips taps on a holder that has no adapter position at that moment, for
			// example while its item is being removed. Otherwise the item is read from currentList
			// at that position.
			val position = holder.bindingAdapterPosition
			if (position != RecyclerView.NO_POSITION) {
				val item = adapter.currentList[position]
				adapter.onItem(item)
			}
		}
	}
	
	
	class CurrentCallback : DiffCallback<ReportShort>() {
		
		/**
		 * Reports with the same id count as having the same content, even if their names differ.
		 */
		override fun compareContents(oldItem: ReportShort, newItem: ReportShort) = oldItem.id == newItem.id
	}
	
}

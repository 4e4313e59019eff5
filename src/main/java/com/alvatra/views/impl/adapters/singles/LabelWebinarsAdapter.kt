/*
 * Single-row adapter pairing a label with a horizontal nested list. The list shows
 * dashboardWebinarsAdapter's items and then a PaddingAdapter(16, 16) row, and a tap on the label
 * calls listener.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.education.databinding.ItemLabelWebinarsBinding
import com.alvatra.views.impl.adapters.DashboardWebinarsAdapter

class LabelWebinarsAdapter(private val dashboardWebinarsAdapter: DashboardWebinarsAdapter, val listener: () -> Unit) :
    SingleViewAdapter<ItemLabelWebinarsBinding>(ItemLabelWebinarsBinding::inflate) {

    override fun bindView() {
        with(binding) {
            list.run {
                // Rebuilt on each bindView, so the same dashboardWebinarsAdapter is wrapped in a
                // fresh ConcatAdapter every time.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = ConcatAdapter(
                    dashboardWebinarsAdapter,
                    PaddingAdapter(16, 16)
                )
            }
            label.setOnClickListener { listener() }
        }
    }
}

/*
 * Single-row adapter that wraps ModuleAdapter in a horizontal nested list, with a
 * PaddingAdapter(8, 8) before the modules and a PaddingAdapter(16, 16) after them. The list's
 * LinearLayoutManager is kept in a public property.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ItemSimpleListWrapWidthBinding
import com.alvatra.views.impl.adapters.ModuleAdapter

class ModulesAdapter(private val moduleAdapter: ModuleAdapter) : SingleViewAdapter<ItemSimpleListWrapWidthBinding>(ItemSimpleListWrapWidthBinding::inflate) {

    /**
     * Assigned in bindView, and replaced by a new instance on each call. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: LinearLayoutManager

    override fun bindView() {
        val context = binding.root.context
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.list.run {
            // The qualified this is required: inside run, a plain layoutManager would name the
            // RecyclerView's own property.
            layoutManager = this@ModulesAdapter.layoutManager
            adapter = ConcatAdapter(PaddingAdapter(8, 8), moduleAdapter, PaddingAdapter(16, 16))
        }
    }
}

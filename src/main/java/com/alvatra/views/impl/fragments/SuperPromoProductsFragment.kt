/*
 * Lists products under a title row: the concat adapter stacks top padding, the title item, small
 * padding, the products, the load-more item and bottom padding. initAdapters creates the title
 * adapter with an empty title before the base setup, and onViewsUnbound sets the super-price cart
 * title and asks for item 0 to be redrawn.
 */
package com.alvatra.views.impl.fragments

import android.view.LayoutInflater
import androidx.recyclerview.widget.ConcatAdapter
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ItemTitleBinding
import com.zaldelin.R

class SuperPromoProductsFragment : ProductsListFragment() {

    lateinit var titleAdapter: TitleAdapter

    override fun onViewsUnbound() {
        titleAdapter.also {
            it.title = getString(R.string.title_cart_superprice)
            // notifyItemChanged(0) asks the RecyclerView to refresh the title item with the new
            // text.
            it.notifyItemChanged(0)
        }
    }

    override fun buildConcatAdapter() {
        concatAdapter = ConcatAdapter(
            PaddingAdapter(16, 16),
            titleAdapter,
            PaddingAdapter(4, 4),
            productsAdapter,
            loadMoreAdapter,
            PaddingAdapter(10, 10)
        )
    }

    override fun initAdapters() {
        // titleAdapter has to be set here, because buildConcatAdapter reads this lateinit property
        // and would throw UninitializedPropertyAccessException before it is assigned.
        titleAdapter = TitleAdapter().apply { title = "" }
        super.initAdapters()
    }

    inner class TitleAdapter : SingleViewAdapter<ItemTitleBinding>(ItemTitleBinding::inflate) {

        var title: String? = null

        override fun unbindView() {
            // Writes the current title, so a later title change shows only once this runs again.
            binding.tvTitle.text = title
        }
    }
}

/*
 * Hosts a horizontal list of product info items framed by two padding adapters, and keeps its
 * scroll position outside itself. bindView creates the layout manager and the list, and reports
 * the first visible item and its left edge through onScrollChanged on every scroll. unbindView
 * reads the saved ScrollWrapper back from scrollStateProvider and jumps to it. bindView must run
 * first, since unbindView uses manager.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper
import com.alvatra.models.contract.data.screenhelper.ProductDetailsInfoItem
import com.alvatra.modules.base.databinding.ItemSimpleListWrapWidthBinding
import com.alvatra.views.impl.adapters.ProductInfoAdapter

class ProductInfoWrapperAdapter(
    val productInfoAdapter: ProductInfoAdapter,
    val leftPadding: PaddingAdapter,
    val rightPadding: PaddingAdapter,
    val onScrollChanged: (ScrollWrapper) -> Unit,
    val scrollStateProvider: () -> Any?
) : SingleViewAdapter<ItemSimpleListWrapWidthBinding>(ItemSimpleListWrapWidthBinding::inflate) {

    lateinit var manager: LinearLayoutManager

    override fun unbindView() {
        // Restores the previously saved horizontal scroll position
        val wrapper = (scrollStateProvider() as ScrollWrapper?) ?: return
        manager.scrollToPositionWithOffset(wrapper.position, wrapper.offset)
    }

    override fun bindView() {
        super.bindView()

        val context = binding.root.context
        manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.list.let {
            it.layoutManager = manager
            // Saved and restored positions are positions in this combined adapter, padding items
            // included.
            it.adapter = ConcatAdapter(
                leftPadding,
                productInfoAdapter,
                rightPadding
            )
            it.itemAnimator = null
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val position = manager.findFirstVisibleItemPosition()
                    // A negative position means no item is visible, for example with an empty
                    // list, so nothing is reported.
                    if (position < 0) {
                        return
                    }

                    val view = manager.findViewByPosition(position)
                    onScrollChanged(ScrollWrapper(position, view?.left ?: 0))
                }
            })
        }
    }

    fun submitItems(list: List<ProductDetailsInfoItem>) {
        // Padding is shown only for more than one item: one item hides both paddings, three items
        // show both.
        val fewItemsOnly = list.size > 1
        leftPadding.setVisible(fewItemsOnly)
        rightPadding.setVisible(fewItemsOnly)
        productInfoAdapter.submitListWithCallback(list, {})
    }
}

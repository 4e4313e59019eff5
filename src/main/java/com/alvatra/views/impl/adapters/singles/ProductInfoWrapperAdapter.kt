package com.alvatra.views.impl.adapters.singles

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper
import com.alvatra.modules.base.databinding.ItemSimpleListWrapWidthBinding
import com.alvatra.views.impl.adapters.ProductInfoAdapter
import unnamed.ProductDetailsAction
import unnamed.ProductDetailsActionHandler

class ProductInfoWrapperAdapter(
    val productInfoAdapter: ProductInfoAdapter,
    val leftPadding: PaddingAdapter,
    val rightPadding: PaddingAdapter,
    val onScrollChanged: ProductDetailsActionHandler,
    val scrollStateProvider: ProductDetailsAction
) : SingleViewAdapter<ItemSimpleListWrapWidthBinding>(ItemSimpleListWrapWidthBinding::inflate) {

    /**
     * Assigned in bindView; the scroll listener and unbindView both read it, so bindView must run
     * first.
     */
    lateinit var manager: LinearLayoutManager

    override fun unbindView() {
        // Restores the previously saved horizontal scroll position
        val wrapper = (scrollStateProvider() as ScrollWrapper?) ?: return
        manager.w1(wrapper.position, wrapper.offset)
    }

    override fun bindView() {
        super.bindView()

        val context = binding.root.context
        manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.list.let {
            it.layoutManager = manager
            it.adapter = ConcatAdapter(
                leftPadding,
                productInfoAdapter,
                rightPadding
            )
            it.itemAnimator = null
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val position = manager.c1()
                    // A negative position reports no scroll state.
                    if (position < 0) {
                        return
                    }

                    val view = manager.C(position)
                    // A null view falls back to an offset of 0.
                    onScrollChanged(ScrollWrapper(position, view?.left ?: 0))
                }
            })
        }
    }

    fun submitItems(list: List<Any>) {
        // Padding shows only for two or more items; an empty or single-item list hides both sides.
        val fewItemsOnly = list.size > 1
        leftPadding.isVisible = fewItemsOnly
        rightPadding.isVisible = fewItemsOnly
        // The completion callback is empty, so nothing waits for the list update to finish.
        productInfoAdapter.submitListWithCallback(list, {})
    }
}

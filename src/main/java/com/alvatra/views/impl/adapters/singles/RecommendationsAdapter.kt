/*
 * Shows a horizontal strip of short product cards as one item of a larger list, while the strip's
 * scroll place is kept outside the view. bindView installs a horizontal LinearLayoutManager and a
 * ConcatAdapter that puts 16-unit padding items before and after the products. On every scroll it
 * reports the first visible position and that item's left edge through onScroll. unbindView reads
 * a stored place back through getScroll and scrolls there. Tapping the divider calls onMore.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper
import com.alvatra.modules.expert.databinding.ItemRecommendationsBinding
import com.alvatra.views.impl.adapters.ProductsShortAdapter

class RecommendationsAdapter(
    private val productShortAdapter: ProductsShortAdapter,
    val onScroll: (Int, Int) -> Unit,
    private val getScroll: () -> ScrollWrapper,
    private val onMore: () -> Unit
) : SingleViewAdapter<ItemRecommendationsBinding>(::inflateBinding) {

    companion object {
        private fun inflateBinding(parent: ViewGroup): ItemRecommendationsBinding {
            return ItemRecommendationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }

    override fun unbindView() {
        val wrapper = getScroll()
        // The cast expects bindView to have installed a LinearLayoutManager first.
        val linearLayoutManager = binding.recycler.layoutManager as LinearLayoutManager
        // The offset puts the item's left edge that many pixels from the start, so a stored -40
        // brings back an item with 40 pixels hidden.
        linearLayoutManager.scrollToPositionWithOffset(wrapper.position, wrapper.offset)
    }

    override fun bindView() {
        super.bindView()
        val context = binding.root.context
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        with(binding.recycler) {
            layoutManager = linearLayoutManager
            adapter = ConcatAdapter(
                PaddingAdapter(16),
                productShortAdapter,
                PaddingAdapter(16)
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Positions count the leading padding item as index 0, since the ConcatAdapter
                    // flattens all three adapters.
                    val position = linearLayoutManager.findFirstVisibleItemPosition()
                    // A visible item scrolled 40 pixels off the start gives -40. When no view is
                    // found, for example when the position is RecyclerView.NO_POSITION, the offset
                    // falls back to 0.
                    val offset = linearLayoutManager.findViewByPosition(position)?.left ?: 0
                    onScroll(position, offset)
                }
            })
        }

        binding.divider.setOnClickListener { onMore() }
    }
}

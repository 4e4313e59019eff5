/*
 * Shows the empty-list item with a retry button whose taps go to onClick and whose visibility
 * follows the visible flag.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.View
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.products.databinding.ItemEmptyListBinding

class EmptyListAdapter(
    val onClick: () -> Unit
) : SingleViewAdapter<ItemEmptyListBinding>(ItemEmptyListBinding::inflate) {

    /**
     * Java callers set this through assignVisible; the default false leaves the retry button gone.
     */
    @set:JvmName("assignVisible")
    var visible = false

    override fun unbindView() {
        binding.retryButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun bindView() {
        super.bindView()

        binding.retryButton.setOnClickListener {
            onClick()
        }
    }
}

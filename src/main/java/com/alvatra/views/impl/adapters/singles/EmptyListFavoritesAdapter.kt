/*
 * Shows the empty-favorites item with a browse button that sends each tap to onClick; the visible
 * flag decides whether unbindView shows the button.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.View
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.products.databinding.ItemEmptyListFavoritesBinding

class EmptyListFavoritesAdapter(
    val onClick: () -> Unit
) : SingleViewAdapter<ItemEmptyListFavoritesBinding>(ItemEmptyListFavoritesBinding::inflate) {

    @set:JvmName("assignVisible")
    var visible = false

    /**
     * Only the browse button is touched here; with visible false it becomes GONE and takes no
     * layout space.
     */
    override fun unbindView() {
        binding.browseButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun bindView() {
        super.bindView()

        binding.browseButton.setOnClickListener {
            onClick()
        }
    }
}

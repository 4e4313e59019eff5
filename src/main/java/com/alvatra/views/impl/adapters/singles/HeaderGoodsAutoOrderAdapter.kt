/*
 * Shows a goods-count header with an optional select-all button whose label reflects whether the
 * list is expanded; taps on the button are forwarded to onSeeAll.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.screenhelper.AutoOrderHeaderState
import com.alvatra.modules.base.R
import com.alvatra.modules.cart.databinding.ItemGoodsHeaderAutoOrderBinding

public class HeaderGoodsAutoOrderAdapter constructor(
    private val state: AutoOrderHeaderState,
    private val onSeeAll: () -> Unit
) : SingleViewAdapter<ItemGoodsHeaderAutoOrderBinding>({
    ItemGoodsHeaderAutoOrderBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {
    override fun unbindView() {
        binding.firstText.text = binding.root.context.getString(R.string.goods_count_header).format(state.count)
        val isShowButton = state.isShowButton
        with(binding.tvSelectAll) {
            // GONE rather than INVISIBLE, so a hidden button takes no space.
            visibility = if (isShowButton) View.VISIBLE else View.GONE
            // A hidden button keeps its old text; the label is set only when the button is shown.
            if (!isShowButton) return@with
            text = binding.root.context.getString(
                if (state.isShowAll) R.string.select_all_expanded else R.string.select_all_collapsed
            )
        }
    }

    // The click listener is attached here, while text and visibility are set in unbindView.
    override fun bindView() {
        binding.tvSelectAll.setOnClickListener(::onSelectAllClicked)
    }

    private fun onSelectAllClicked(view: View) {
        onSeeAll()
    }
}

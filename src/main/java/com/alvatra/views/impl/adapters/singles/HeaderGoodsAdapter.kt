/*
 * Shows the goods-count header, formatting its text with totalCount, which is called again on each
 * unbindView so the header follows the current total.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.R
import com.alvatra.modules.cart.databinding.ItemGoodsHeaderCartBinding

public class HeaderGoodsAdapter constructor(
    private val totalCount: () -> String
) : SingleViewAdapter<ItemGoodsHeaderCartBinding>({
    ItemGoodsHeaderCartBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {

    override fun unbindView() {
        binding.text.text = binding.root.context.getString(R.string.goods_count_header).format(totalCount())
    }
}

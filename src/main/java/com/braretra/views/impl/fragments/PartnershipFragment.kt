/*
 * Sets up the shared tree screen for partnership items: white background, its own item layout,
 * minus and plus icons, and zero indentation. Selecting an item does nothing.
 */
package com.braretra.views.impl.fragments

import com.zaldelin.R
import com.braretra.models.contract.data.gate.ZaldelinFacetTreeValue

class PartnershipFragment : BaseTreeFragment<Any>() {

    override val backgroundColor: Int
        get() = R.color.white

    override val itemLayout: Int
        get() = R.layout.item_partnership
    override val collapseIcon: Int
        get() = R.drawable.ic_minus_24
    override val expandIcon: Int
        get() = R.drawable.ic_plus
    override val indentStep: Int
        get() = 0

    override fun onItemSelected(items: MutableList<Any>, item: ZaldelinFacetTreeValue) {

    }
}

/*
 * Configures the shared tree screen for subcategories by supplying its margin, background, expand
 * and collapse icons, and row layout. It also adds an extra leaf per expanded parent, and forwards
 * the header search action to the presenter's category click.
 */
package com.braretra.views.impl.fragments

import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.dpToPx
import com.braretra.models.contract.data.gate.ZaldelinFacetTreeValue
import com.braretra.presenters.contract.CategoriesSubPresenter
import com.braretra.views.contract.HeaderView

class SubCategoriesFragment : BaseTreeFragment<CategoriesSubPresenter>(), HeaderView.ActionSearchListener {
    override val topMargin: Int
        get() = dpToPx(4f).toInt()
    override val backgroundResource: Int
        get() = R.color.background
    override val collapsedIconResource: Int
        get() = R.drawable.ic_sub_category_plus
    override val expandedIconResource: Int
        get() = R.drawable.ic_sub_category_minus
    override val itemLayoutId: Int
        get() = R.layout.item_category_sub

    // Adds an "all products" entry for the parent item itself, without children
    override fun loadChildren(items: MutableList<ZaldelinFacetTreeValue>, item: ZaldelinFacetTreeValue) {
        // A copy with an empty children list makes the extra entry a leaf. It keeps the parent's
        // other fields, and only the copy's genericName is relabelled.
        val fakeChildren = item.copy(children = mutableListOf())
        fakeChildren.apply { genericName = getString(R.string.button_all_products) }
        items.add(fakeChildren)
    }

    override fun onSearchClick() {
        getPresenter().onCategoryClick()
    }
}

/*
 * Configures `BaseTreeFragment` for subcategories: it supplies the item layout, background, top
 * margin, collapse and expand icons, and lookups for the icon, title and node-content views.
 * `prepareValues` adds an "all products" entry for a node. The header's search action opens the
 * search screen through the main activity.
 */
package com.alvatra.views.impl.fragments

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.models.contract.data.gate.FacetTreeValue
import com.alvatra.presenters.contract.CategoriesSubPresenter
import com.alvatra.presenters.impl.SubCategoriesPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.impl.activities.MainActivity
import com.zaldelin.R

class SubCategoriesFragment : BaseTreeFragment<CategoriesSubPresenter>(), HeaderView.ActionSearchListener {

    override val levelIconRes: Int
        get() = R.layout.item_category_sub

    override val backgroundRes: Int
        get() = R.color.background

    /**
     * Converts 4 dp to pixels and truncates the result to a whole number.
     */
    override val topMargin: Int
        get() = dpToPx(4f).toInt()

    override fun getIconView(view: View): ImageView? {
        return view.findViewById(R.id.sign_image_view)
    }

    override fun getTitleView(view: View): TextView? {
        return view.findViewById(R.id.name_text_view)
    }

    override val collapsedIconRes: Int get() = R.drawable.ic_sub_category_plus

    override val expandedIconRes: Int get() = R.drawable.ic_sub_category_minus

    /**
     * The non-null assertion throws if the item layout has no view with the `padding` id.
     */
    override fun getNodeContentView(view: View): View = view.findViewById<View>(R.id.padding)!!

    /**
     * Appends a copy of `value` with an empty `values` list, so the new entry has no children, and
     * renames it to the all-products label; `value` itself is left unchanged.
     */
    override fun prepareValues(list: ArrayList<FacetTreeValue>, value: FacetTreeValue) {
        value.apply {
            copy(
                values = arrayListOf()
            ).let { value ->
                value.genericName = getString(R.string.button_all_products)
                list.add(value)
            }
        }
    }

    /**
     * Works only when the presenter's `navigationPresenter` is a `MainActivity`; otherwise the
     * cast throws. The search is opened with `Categories` as its source.
     */
    override fun onSearch() {
        ((requirePresenter() as SubCategoriesPresenterImpl)
            .navigationPresenter as MainActivity)
            .showScreenSearch(GAEvents.Source.Categories)
    }
}

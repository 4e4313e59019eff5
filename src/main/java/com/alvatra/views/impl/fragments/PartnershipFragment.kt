/*
 * Configures a generic tree fragment for partnership items by giving BaseTreeFragment the views
 * and resources it asks for: each row's content, icon and title views are looked up by id in the
 * item view. Collapsed nodes show a plus icon and expanded nodes a minus icon, with no top margin
 * and a white background.
 */
package com.alvatra.views.impl.fragments

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alvatra.models.contract.data.gate.FacetTreeValue
import com.alvatra.presenters.contract.BaseTreePresenter
import com.alvatra.views.contract.BaseTreeView
import com.zaldelin.R

class PartnershipFragment : BaseTreeFragment<BaseTreePresenter<BaseTreeView>>() {

    override fun getNodeContentView(itemView: View): View = itemView.requireViewById<View>(R.id.padding)

    override val collapsedIconRes: Int get() = R.drawable.ic_plus

    override val topMargin: Int get() = 0

    /**
     * The body is empty, so the list and the value are left as they are for partnership nodes.
     */
    override fun prepareValues(list: ArrayList<FacetTreeValue>, value: FacetTreeValue) {
    }

    override val backgroundRes: Int get() = R.color.white

    override fun getIconView(itemView: View): ImageView {
        return itemView.requireViewById<ImageView>(R.id.sign_image_view)
    }

    override val levelIconRes: Int get() = R.layout.item_partnership

    override val expandedIconRes: Int get() = R.drawable.ic_minus_24

    override fun getTitleView(itemView: View): TextView {
        return itemView.requireViewById<TextView>(R.id.name_text_view)
    }
}

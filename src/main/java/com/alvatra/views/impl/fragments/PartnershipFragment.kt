package com.alvatra.views.impl.fragments

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alvatra.models.contract.data.gate.FacetTreeValue
import com.zaldelin.R

class PartnershipFragment : BaseTreeFragment<Any>() {

    override fun getNodeContentView(itemView: View): View = itemView.findViewById(R.id.padding)

    override fun getCollapsedIconRes(): Int = R.drawable.ic_plus

    override fun getTopMargin(): Int = 0

    override fun prepareValues(result: java.util.ArrayList<Any>, item: FacetTreeValue) {
    }

    override fun getBackgroundRes(): Int = R.color.white

    override fun getIconView(itemView: View): ImageView {
        return itemView.findViewById(R.id.sign_image_view)
    }

    override fun getLevelIconRes(): Int = R.layout.item_partnership

    override fun getExpandedIconRes(): Int = R.drawable.ic_minus_24

    override fun getTitleView(itemView: View): TextView {
        return itemView.findViewById(R.id.name_text_view)
    }
}

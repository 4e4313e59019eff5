/*
 * Header for an empty delivery-point list whose add-point button calls the listener given at
 * construction, passing null.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ViewDeliveryPointsListEmptyBinding
import com.braretra.views.contract.OnClickListener

class DeliveryPointsEmptyHeader(searchListener: OnClickListener?) :
    SingleViewAdapter<ViewDeliveryPointsListEmptyBinding>({
        ViewDeliveryPointsListEmptyBinding.inflate(LayoutInflater.from(it.context), it, false)
    }) {

    private val clickListener: OnClickListener? = searchListener

    override fun invokeOnCreate() {
        super.invokeOnCreate()

        // Set again on each invokeOnCreate; with a null listener the tap does nothing.
        binding.addPoint.setOnClickListener { onHeaderClick(it) }
    }

    private fun onHeaderClick(view: View) {
        clickListener?.onClick(null)
    }

}

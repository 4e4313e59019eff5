/*
 * Shows a screen titled with the delivery-services string, using the plain list layout and a
 * presenter typed only as BasePresenter, with no list content set here.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.FragmentSimpleListBinding
import com.zaldelin.R

class DeliveryAddressModesFragment : BaseExpertFragment<BasePresenter<*>>(), BaseView {
    private var binding by AutoClearedValue<FragmentSimpleListBinding>(this)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSimpleListBinding.inflate(inflater, container, false)
        // binding is assigned above, so container can return its root from here on.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * super.prepareContent runs first, then the header title is set and the toast hidden;
     * baseActivity!! throws if the fragment has no activity at this point.
     */
    override fun prepareContent() {
        super.prepareContent()
        val header = baseActivity!!.header
        header.showTitle(resources.getString(R.string.title_delivery_services), true)
        baseActivity!!.setToastVisible(false)
    }

    override val container: ViewGroup get() {
        return binding.root
    }
}

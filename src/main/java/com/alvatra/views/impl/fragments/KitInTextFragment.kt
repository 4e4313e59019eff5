/*
 * Shows a kit's text, taken from the presenter, in a text view and gives the copy button a
 * MultiActionClickListener built from this fragment, that same text and 0. The container getter
 * reads binding, so onCreateView has to assign binding before it hands off to the base class.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cart.databinding.FragmentKitInTextBinding
import com.alvatra.presenters.contract.KitInTextPresenter
import com.alvatra.presenters.impl.KitInTextPresenterImpl
import com.zaldelin.R
import unnamed.MultiActionClickListener

class KitInTextFragment : BaseExpertFragment<KitInTextPresenter>(), BaseView {

    /**
     * Held through an AutoClearedValue tied to this fragment; container and onCreateView both read
     * it, so it is usable only after onCreateView assigns it.
     */
    var binding: FragmentKitInTextBinding by AutoClearedValue<FragmentKitInTextBinding>(this)
    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_kit_in_text, container, false)
        binding = FragmentKitInTextBinding.bind(view)
        // The cast throws ClassCastException if the attached presenter is not a
        // KitInTextPresenterImpl.
        val kitText = (requirePresenter() as KitInTextPresenterImpl).kitText
        binding.tvKit.text = kitText
        binding.bCopy.setOnClickListener(
            MultiActionClickListener(
                this,
                kitText,
                0
            )
        )
        // binding is assigned before this call, so container already returns the inflated
        // root.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}

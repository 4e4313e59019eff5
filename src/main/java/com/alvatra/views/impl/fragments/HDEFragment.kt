/*
 * Hosts a Compose layout binding under a generic BasePresenter and adds no behaviour of its own.
 * The binding is inflated in onCreateView, and the base class builds the view from the container
 * it exposes.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cmp.databinding.FragmentComposeBinding

class HDEFragment: BaseExpertFragment<BasePresenter<*>>(), BaseView {

    private var binding by AutoClearedValue<FragmentComposeBinding>(this)
    override val container
        get() = binding.root


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View? {
        // Must come before the super call, because container reads binding.root.
        binding = FragmentComposeBinding.inflate(inflater, container)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}

/*
 * Hosts the shared web-view layout with a generic BasePresenter and adds no loading logic of its
 * own. It only inflates the binding and exposes its root as container.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.FragmentWebViewBinding

class SizeTableWebViewFragment: BaseExpertFragment<BasePresenter<*>>(), BaseView {

    private val bindingHolder = AutoClearedValue<FragmentWebViewBinding>(this)
    private var binding by bindingHolder

    override val container: ViewGroup
        get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned before super.onCreateView so that container already has a root
        // to return.
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}

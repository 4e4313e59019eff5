/*
 * Inflates the shared compose binding and exposes its composeRoot to the base fragment as the
 * container, but sets no Compose content itself; binding is public, so code outside the class can
 * read or replace it.
 */
package com.alvatra.views.composeimpl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.products.databinding.FragmentComposeBinding
import com.alvatra.presenters.contract.UISystemPresenter
import com.alvatra.views.contract.UISystemView
import com.alvatra.views.impl.fragments.BaseExpertFragment

class UISystemFragment : BaseExpertFragment<UISystemPresenter>(), UISystemView {

    private val bindingHolder = AutoClearedValue<FragmentComposeBinding>(this)
    var binding by bindingHolder

    override val container: ViewGroup get() = binding.composeRoot

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before super.onCreateView so the container getter can read composeRoot during
        // the base setup.
        binding = FragmentComposeBinding.inflate(inflater, container)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}

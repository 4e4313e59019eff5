/*
 * Shows a catalog content layout inside the shared expert-fragment frame, with no screen-specific
 * presenter. onCreateView inflates and binds the layout first, then defers to the base class,
 * which reads container, the binding's root.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.products.databinding.FragmentCatalogContentBinding
import com.zaldelin.R

class CatalogContentFragment : BaseExpertFragment<BasePresenter<*>>(), BaseView {

    override val container: ViewGroup
        get() = binding.root

    private var binding: FragmentCatalogContentBinding by AutoClearedValue(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_catalog_content, container, false)

        // bind() throws if the inflated root view is missing
        binding = FragmentCatalogContentBinding.bind(view)

        // The inflated view is not returned here; super.onCreateView picks the returned view, and
        // binding is already set when it runs.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}

/*
 * Hosts the catalog-content layout in a fragment with no typed presenter: it inflates the view
 * binding in onCreateView and exposes its root as the container the base fragment uses.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentCatalogContentBinding

class CatalogContentFragment : BaseZaldelinFragment<Any>() {

    private val bindingHolder = autoCleared<FragmentCatalogContentBinding>()
    private var binding by bindingHolder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // container reads binding, so binding is assigned before super runs.
        binding = FragmentCatalogContentBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Valid only once onCreateView has assigned binding.
     */
    override val container: ViewGroup
        get() = binding.root

}

/*
 * Inflates the shared web view layout and exposes its root as the container. It is typed with Any
 * as its presenter and sets up no listeners or content here.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoClearedValue
import com.braretra.databinding.FragmentWebViewBinding

class SizeTableWebViewFragment : BaseZaldelinFragment<Any>() {

    private var binding: FragmentWebViewBinding by autoClearedValue()

    override val container: ViewGroup
        get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned before the super call, since the container property reads
        // binding.root.
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}

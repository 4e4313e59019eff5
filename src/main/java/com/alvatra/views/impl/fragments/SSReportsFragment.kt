package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cmp.databinding.FragmentComposeBinding
import com.alvatra.views.contract.SSReportsView

class SSReportsFragment : BaseExpertFragment<Any>(),
    SSReportsView {

    private var binding by AutoClearedValue<FragmentComposeBinding>(this)

    override fun getContainer(): ViewGroup {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // It is inflated before calling super.onCreateView so that getContainer, which returns
        // binding.root, has a view to return.
        binding = FragmentComposeBinding.inflate(inflater, container, false)
        return super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
    }
}

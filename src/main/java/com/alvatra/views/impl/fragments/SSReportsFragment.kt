package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cmp.databinding.FragmentComposeBinding
import com.alvatra.views.contract.SSReportsView
import unnamed.TaggedLambda

class SSReportsFragment : BaseExpertFragment<BasePresenter<*>>(),
    SSReportsView {

    private var binding by AutoClearedValue<FragmentComposeBinding>(this)

    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // It is inflated before calling super.onCreateView so that container, which returns
        // binding.root, has a view to return.
        binding = FragmentComposeBinding.inflate(inflater, container, false)
        return super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
    }

    // The reports module (TaggedLambda 19: ReportsModuleApp with its back action).
    override fun hideProgress() {
        binding.composeView.setContent { TaggedLambda(19, this).invoke(currentComposer, 0) }
    }
}

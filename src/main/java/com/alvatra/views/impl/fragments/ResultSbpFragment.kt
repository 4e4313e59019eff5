package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.utils.autoCleared
import com.alvatra.modules.payment.databinding.FragmentResultSbpBinding
import com.alvatra.views.contract.ResultSbpView

class ResultSbpFragment : BaseExpertFragment<Any>(), ResultSbpView {
    private var binding: FragmentResultSbpBinding by autoCleared()

    private var backPressed = false

    // The first back press leaves two screens at once; later presses use the default handling
    override fun handleBackButton(type: NavigationPresenter.BackButtonType): Boolean {
        // backPressed makes the double navigateBack happen only once per fragment instance.
        // Returning true reports the press as handled.
        return if (!backPressed) {
            backPressed = true
            navigationPresenter.navigateBack(0L)
            navigationPresenter.navigateBack(0L)
            true
        } else {
            super.handleBackButton(type)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentResultSbpBinding.inflate(inflater, container, false)
        // The button goes back a single step, unlike the first back press.
        binding.button.setOnClickListener {
            navigationPresenter.navigateBack()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun rootLayout(): ViewGroup = binding.root
}

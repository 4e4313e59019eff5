/*
 * Result screen for an SBP payment, inflated through view binding. Its button steps back once,
 * while the first system back press steps back twice and marks itself used, so later presses fall
 * through to the parent handling.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.payment.databinding.FragmentResultSbpBinding
import com.alvatra.views.contract.ResultSbpView

class ResultSbpFragment : BaseExpertFragment<BasePresenter<*>>(), ResultSbpView {
    private var binding: FragmentResultSbpBinding by AutoClearedValue(this)

    /**
     * Becomes true on the first back press, and nothing here sets it back to false.
     */
    private var backPressed = false

    // The first back press leaves two screens at once; later presses use the default handling
    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        // Returning true reports the press as handled, so the parent handling is skipped this
        // time.
        return if (!backPressed) {
            backPressed = true
            // Two back calls with 0L are made in a row, so the screen before this one is left as
            // well.
            baseActivity!!.back(0L)
            baseActivity!!.back(0L)
            true
        } else {
            super.onBackPressed(type)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentResultSbpBinding.inflate(inflater, container, false)
        // Unlike the system back press, the button steps back only once.
        binding.button.setOnClickListener {
            baseActivity!!.back()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override val container: ViewGroup get() = binding.root
}

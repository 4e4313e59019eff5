/*
 * Result screen whose continue button steps back once through the router. The first system back
 * press is handled here and steps back twice; any later press falls through to the base handling.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentResultSbpBinding
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.ResultSbpView

class ResultSbpFragment : BaseZaldelinFragment<Any>(), ResultSbpView {

    private var binding: FragmentResultSbpBinding by autoCleared()

    /**
     * Records that the custom double-back has already run, so it runs at most once per fragment
     * instance.
     */
    private var backPressed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentResultSbpBinding.inflate(inflater, container, false)

        binding.continueButton.setOnClickListener {
            router.back()
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        // The first press calls router.back(0) twice and returns true to consume the event; after
        // that, super decides.
        return if (backPressed.not()) {
            backPressed = true
            router.back(0)
            router.back(0)

            true
        } else {
            super.onBackPressed(type)
        }
    }

    override fun getContentView() = binding.root
}

/*
 * Shows a promo article alert: the presenter's text goes into the inflated layout, and the close
 * button dismisses the alert through closeAlert from the base alert fragment.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertPromoArticleBinding
import com.braretra.presenters.contract.AlertPromoArticlePresenter

class AlertPromoArticleFragment : BaseAlertFragment<AlertPromoArticlePresenter>() {

    var binding by autoCleared<FragmentAlertPromoArticleBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned first, because getRootView reads it and needs it set before any
        // call.
        binding = FragmentAlertPromoArticleBinding.inflate(inflater, container, false)
        binding.articleText.text = presenter.text
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(): ViewGroup {
        return binding.root
    }

    private fun onCloseClicked(view: View?) {
        closeAlert()
    }
}

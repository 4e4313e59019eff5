/*
 * Inflates a screen of five toast example buttons and gives each its own click handler. It has no
 * presenter contract, so its presenter type is Nothing. The binding is inflated in onCreateView,
 * and the handlers are wired later in initViews.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentNotificationsExamplesBinding

class NotificationsExamplesFragment : BaseZaldelinFragment<Nothing>() {

    /**
     * Unlike the other screens here, the binding is public.
     */
    var binding: FragmentNotificationsExamplesBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationsExamplesBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Reads the binding, so it depends on onCreateView having inflated it first.
     */
    override fun initViews() {
        super.initViews()

        // All five handlers share the same body, so each button behaves the same on click.
        binding.toastSimpleText.setOnClickListener(::onButton1Click)
        binding.toastLongText.setOnClickListener(::onButton2Click)
        binding.toastWithImage.setOnClickListener(::onButton3Click)
        binding.toastWithImageAndButton.setOnClickListener(::onButton4Click)
        binding.toastWithImageAndManyButtons.setOnClickListener(::onButton5Click)
    }

    override fun getRootLayout(): ViewGroup = binding.root

    // The presenter type is Nothing, so each handler ends with an exception once it reads the presenter
    private fun onButton1Click(me: View) {
        presenter
    }

    private fun onButton2Click(me: View) {
        presenter
    }

    private fun onButton3Click(me: View) {
        presenter
    }

    private fun onButton4Click(me: View) {
        presenter
    }

    private fun onButton5Click(me: View) {
        presenter
    }
}

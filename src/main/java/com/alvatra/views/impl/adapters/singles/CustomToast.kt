/*
 * Builds a toast view from a message, optional start and end icons and optional buttons; tapping
 * the content hides the whole toast. A non-empty button list goes to ToastButtonAdapter, which
 * populates buttonsContainer and receives onButtonClick as its handler.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.core.view.isGone
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.ToastButton
import com.alvatra.modules.base.databinding.ViewToastBinding
import com.alvatra.utils.htmlToSpanned
import com.alvatra.utils.populateViews
import com.alvatra.utils.setVisible
import com.alvatra.views.impl.adapters.ToastButtonAdapter
import unnamed.ActivityErrorHandler

class CustomToast(
    private val message: String,
    private val startIconRes: Int?,
    private val endIconRes: Int?,
    private val buttons: List<ToastButton>?,
    private val allCaps: Boolean,
    val onButtonClick: ActivityErrorHandler,
) : SingleViewAdapter<ViewToastBinding>(ViewToastBinding::inflate) {

    override fun bindView() {
        super.bindView()

        // With allCaps true the message is rendered through htmlToSpanned; otherwise the string is
        // shown as it is.
        binding.text.text = if (allCaps) message.htmlToSpanned() else message
        // Icons are only ever made visible here, so a null resource leaves that view's visibility
        // as the layout set it.
        if (endIconRes != null) {
            binding.icon.setVisible(true)
            binding.icon.setImageResource(endIconRes)
        }
        if (startIconRes != null) {
            binding.image.setVisible(true)
            binding.image.setImageResource(startIconRes)
        }
        if (!buttons.isNullOrEmpty()) {
            binding.buttonsPanel.setVisible(true)
            ToastButtonAdapter(buttons, onButtonClick).populateViews(binding.buttonsContainer)
        }
        else binding.buttonsPanel.isGone = true

        binding.toastContent.setOnClickListener { binding.root.isGone = true }
    }
}

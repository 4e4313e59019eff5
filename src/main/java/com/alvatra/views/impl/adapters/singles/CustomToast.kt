package com.alvatra.views.impl.adapters.singles

import androidx.core.view.isGone
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ViewToastBinding
import com.alvatra.utils.htmlToSpanned
import com.alvatra.utils.populateViews
import com.alvatra.utils.setVisible
import com.alvatra.views.impl.adapters.ToastButtonAdapter

class CustomToast(
    private val message: String,
    private val startIconRes: Int?,
    private val endIconRes: Int?,
    private val buttons: List<ToastButton>?,
    private val allCaps: Boolean,
    private val onButtonClick: ButtonAction,
) : SingleViewAdapter<ViewToastBinding>(ViewToastBinding::inflate) {

    override fun bindView() {
        super.bindView()

        // Only the allCaps path parses the message as HTML; otherwise the raw string is shown as
        // is.
        viewBinding.textToast.text = if (allCaps) message.htmlToSpanned() else message
        // Icons are made visible only when a resource is given; null leaves the layout's own
        // visibility.
        if (endIconRes != null) {
            viewBinding.iconToast.setVisible(true)
            viewBinding.iconToast.setImageResource(endIconRes)
        }
        if (startIconRes != null) {
            viewBinding.iconStart.setVisible(true)
            viewBinding.iconStart.setImageResource(startIconRes)
        }
        // Null and empty button lists both hide the holder.
        if (!buttons.isNullOrEmpty()) {
            viewBinding.buttonsHolder.setVisible(true)
            ToastButtonAdapter(buttons, onButtonClick).populateViews(viewBinding.buttonsList)
        }
        else viewBinding.buttonsHolder.isGone = true

        // Tapping the content hides the whole toast with GONE instead of removing it.
        viewBinding.toastContent.setOnClickListener { viewBinding.root.isGone = true }
    }
}

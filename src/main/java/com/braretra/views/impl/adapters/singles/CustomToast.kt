/*
 * Builds a toast view from a message, an optional icon, an optional image and optional action
 * buttons. The message can be converted from HTML first. The buttons are built by
 * ToastButtonAdapter, which gets the same onCancel callback that the close icon uses.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ViewToastBinding
import com.braretra.utils.htmlToSpanned
import com.braretra.utils.refillViews
import com.braretra.utils.setVisible
import com.braretra.views.impl.adapters.ToastButtonAdapter

/**
 * onCancel takes a function as its argument; the close icon passes an empty one.
 */
class CustomToast(
    private val message: String,
    private val imageResId: Int?,
    private val iconResId: Int?,
    private val buttons: List<ToastButtonViewModel>?,
    private val isHandleHtml: Boolean,
    private val onCancel: (() -> Unit) -> Unit
) : SingleViewAdapter<ViewToastBinding>({
    ViewToastBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {

    override fun invokeOnCreate() {
        super.invokeOnCreate()

        with(binding) {
            messageText.text = if (isHandleHtml) message.htmlToSpanned() else message

            // The icon and the image are shown only when their resource id is set. When an id is
            // null, the view's visibility is left as the layout sets it.
            if (iconResId != null) {
                icon.setVisible(true)
                icon.setImageResource(iconResId)
            }

            if (imageResId != null) {
                image.setVisible(true)
                image.setImageResource(imageResId)
            }

            // The panel is both shown and hidden explicitly here, so a null list and an empty list
            // both hide it.
            if (!buttons.isNullOrEmpty()) {
                buttonsPanel.setVisible(true)
                val adapter = ToastButtonAdapter(buttons, onCancel)
                adapter.refillViews(buttonsContainer)
            } else {
                buttonsPanel.setVisible(false)
            }


            closeIcon.setOnClickListener {
                // Passes a no-op lambda as onCancel's argument.
                onCancel.invoke({})
            }
        }

    }
}

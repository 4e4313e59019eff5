/*
 * Shows a make-default switch for a delivery point, plus a message that is visible only while the
 * switch is on and buttons are shown. Taps change the switch and tell the click listener about
 * each real change.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ViewDeliveryPointDefaultTriggerBinding
import com.braretra.views.contract.OnClickListener

class DeliveryPointDefaultTriggerAdapter :
    SingleViewAdapter<ViewDeliveryPointDefaultTriggerBinding>({
        ViewDeliveryPointDefaultTriggerBinding.inflate(LayoutInflater.from(it.context), it, false)
    }) {

    private var clickListener: OnClickListener? = null
    // Initial switch state, applied in invokeOnCreate; taps change only the view, never this
    // field.
    private var checked = false
    private var showButtons = true

    override fun invokeOnCreate() {
        super.invokeOnCreate()

        binding.makeDefaultSwitcher.isChecked = checked
        binding.changePointMessage.isVisible = binding.makeDefaultSwitcher.isChecked && showButtons

        binding.makeDefault.setOnClickListener { onToggleClick(it) }
    }

    private fun onToggleClick(view: View) {
        // While buttons are shown the switch can only be turned on
        val checked = !binding.makeDefaultSwitcher.isChecked or showButtons
        // The listener hears only actual changes, so tapping an already-on switch while buttons
        // are shown reports nothing.
        if (checked != binding.makeDefaultSwitcher.isChecked) {
            clickListener?.onClick(checked)
        }

        binding.makeDefaultSwitcher.isChecked = checked
        binding.changePointMessage.isVisible = binding.makeDefaultSwitcher.isChecked && showButtons
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
        invokeOnCreate()
    }

    fun setClickListener(clickListener: OnClickListener?) {
        this.clickListener = clickListener
    }

    // The view is not refreshed here; the value applies on the next tap or invokeOnCreate.
    fun setShowButtons(showButtons: Boolean) {
        this.showButtons = showButtons
    }

}

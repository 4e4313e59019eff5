/*
 * A row with a switch that sets a point as the default. The switch starts from isChecked, and each
 * later toggle is reported to onSwitch.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ViewMakeDefaultBinding

class MakeDefaultPointAdapter(
    private val isChecked: Boolean,
    private val onSwitch: (Boolean) -> Unit
) : SingleViewAdapter<ViewMakeDefaultBinding>({
    ViewMakeDefaultBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {

    override fun invokeOnCreate() {
        super.invokeOnCreate()

        with(binding.makeDefaultTrigger.adapter) {
            // Animation is turned off and the listener is attached only after setChecked, so the
            // starting state appears without animating and is not reported to onSwitch.
            setAnimationEnabled(false)
            setChecked(isChecked)
            setOnSwitchListener { onSwitch(it) }
        }
    }
}

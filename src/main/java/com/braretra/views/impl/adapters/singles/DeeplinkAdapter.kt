/*
 * Inflates a single deeplink button and forwards each of its clicks to the onClick callback given
 * at construction; the adapter holds no other state.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ViewButtonDeeplinkBinding

class DeeplinkAdapter(private val onClick: () -> Unit) :
    SingleViewAdapter<ViewButtonDeeplinkBinding>({
        ViewButtonDeeplinkBinding.inflate(
            LayoutInflater.from(it.context), it, false
        )
    }) {

    override fun invokeOnCreate() {
        super.invokeOnCreate()
        binding.deeplinkButton.setOnClickListener {
            onClick.invoke()
        }
    }

}

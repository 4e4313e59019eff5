package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.cart.databinding.ViewKitWarningBinding

class KItListWarningAdapter(inflate: (LayoutInflater) -> ViewKitWarningBinding) :
    SingleViewAdapter<ViewKitWarningBinding>({ inflate(LayoutInflater.from(it.context)) }) {
    var message: String? = null
    var title: String? = null

    /**
     * Assign title and message before this runs; a null value shows empty text.
     */
    override fun unbindView() {
        super.unbindView()

        binding.title.text = title
        binding.message.text = message
    }
}

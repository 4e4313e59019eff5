/*
 * Shows a kit warning with a title and a message. Set both properties before unbindView, which
 * copies them into the views; a null value shows no text.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.cart.databinding.ViewKitWarningBinding

/**
 * The binding factory inflates view_kit_warning into the parent (KitListFragment passes
 * DispatchFunction1 kind 2).
 */
class KItListWarningAdapter(inflate: (ViewGroup) -> ViewKitWarningBinding) :
    SingleViewAdapter<ViewKitWarningBinding>(inflate) {
    var message: String? = null
    var title: String? = null

    override fun unbindView() {
        super.unbindView()

        binding.title.text = title
        binding.message.text = message
    }
}

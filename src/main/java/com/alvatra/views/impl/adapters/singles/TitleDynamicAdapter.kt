/*
 * Shows a changeable title in a view whose binding the caller builds through the supplied factory.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.ViewGroup

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ItemTitleBinding

class TitleDynamicAdapter(viewBindingFactory: (ViewGroup) -> ItemTitleBinding) :
    SingleViewAdapter<ItemTitleBinding>(viewBindingFactory) {

    var title: String? = null

    override fun unbindView() {
        // A null title leaves the text view empty.
        binding.cTvTitle.text = title
    }
}

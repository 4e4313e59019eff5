/*
 * Single-row adapter that shows one language name and reports it back through listener when its
 * container is tapped.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.registration.databinding.ItemLanguageBinding

class LanguageAdapter(
    val language: String?,
    val listener: (String?) -> Unit
) : SingleViewAdapter<ItemLanguageBinding>(ItemLanguageBinding::inflate) {

    override fun bindView() {
        // A null language is passed unchanged both to setText and to listener.
        binding.tvLanguage.setText(language)
        binding.languageContainer.setOnClickListener { listener(language) }
    }
}

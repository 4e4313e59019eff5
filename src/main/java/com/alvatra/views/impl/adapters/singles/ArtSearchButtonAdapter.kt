package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.products.databinding.ViewArtSearchButtonBinding

/**
 * Адаптер для кнопки в режиме списка продуктов для загрузки артикулов видимых товаров
 * Зависит от ФУНКЦИЙ
 *
 */
class ArtSearchButtonAdapter(val onSearch: (() -> Unit)) :
    SingleViewAdapter<ViewArtSearchButtonBinding>({ parent: ViewGroup ->
        ViewArtSearchButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }) {

    override fun bindView() {
        super.bindView()
        // onSearch takes no arguments, so the caller must supply whatever the search needs.
        binding.tvSrch.setOnClickListener {
            onSearch()
        }
    }
}

/*
 * Shows the article search errors in a nested list: bindView attaches one
 * ArtSearchErrorItemAdapter to recyclerErrors, and unbindView submits the errors given at
 * construction to it.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.screenhelper.ArtSearchErrorItem
import com.alvatra.modules.cart.databinding.ViewArtSearchErrorsListBinding
import com.alvatra.views.impl.adapters.ArtSearchErrorItemAdapter

/**
 * Адаптер для списка управления ошибок поиска продуктов по артикулу
 * Зависит от ФУНКЦИЙ
 *
 */
class ArtSearchErrorAdapter(
    val errors: List<ArtSearchErrorItem>
) : SingleViewAdapter<ViewArtSearchErrorsListBinding>({ parent: ViewGroup ->
    ViewArtSearchErrorsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}) {

    // Created once per instance, so every bind attaches the same item adapter and every fill
    // resubmits the same list.
    val errorAdapter = ArtSearchErrorItemAdapter(ArtSearchErrorItemAdapter.CurrentCallback())

    override fun unbindView() {
        errorAdapter.submitList(errors)
        super.unbindView()
    }

    override fun bindView() {
        binding.recyclerErrors.setAdapter(errorAdapter)
        super.bindView()
    }
}

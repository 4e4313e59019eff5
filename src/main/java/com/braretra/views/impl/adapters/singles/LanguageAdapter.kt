/*
 * Shows the current language in a form field and calls changeLanguage when the row is tapped.
 * validate checks the field the same way other form inputs are checked.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.braretra.databinding.ItemLanguageBinding
import com.braretra.utils.FormUtils

class LanguageAdapter(
    private var language: String?,
    private val changeLanguage: () -> Unit,
) : SingleViewAdapter<ItemLanguageBinding>({
    ItemLanguageBinding.inflate(
        LayoutInflater.from(it.context),
        it,
        false
    )
}) {

    override fun invokeOnCreate() {
        binding.teLanguage.setText(language)
        binding.vLanguage.setOnClickListener { changeLanguage.invoke() }
    }

    // Runs FormUtils.checkInput on the field and tints the hint by the result. It swaps in the red
    // arrow icon when the input is invalid and returns whether it is valid.
    fun validate() = FormUtils().checkInput(binding.teLanguage)
        .also {
            binding.tiLanguage.setHintColorByError(it.isValid())
            binding.ivLanguage.setImageResource(if (it.isValid()) R.drawable.ic_arrow_right else R.drawable.ic_arrow_right_red)
        }.isValid()
}

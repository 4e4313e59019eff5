/*
 * Binds a birth-date field that shows date just before its first draw, labels it with hint or the
 * default birth-date label, and sends separator taps to onCalendarClick.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.core.view.doOnPreDraw
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ItemBirthDateBinding
import com.zaldelin.R

class DateAdapter(
    private val hint: String? = null,
    private val date: String?,
    val required: Boolean,
    val onCalendarClick: () -> Unit,
    val onDateSelected: () -> Unit,
    @JvmField
    val onClear: () -> Unit = {},
) : SingleViewAdapter<ItemBirthDateBinding>(ItemBirthDateBinding::inflate) {

    override fun bindView() {
        binding.separator.isEnabled = false
        // doOnPreDraw delays setText until the field is about to draw, so any text set earlier is
        // replaced by date.
        binding.birthDateInput.doOnPreDraw { binding.birthDateInput.setText(date) }
        binding.birthDateLayout.hint = hint ?: binding.birthDateLayout.context.getString(R.string.label_birth_date)

        binding.separator.setOnClickListener { onCalendarClick() }
    }
}

/*
 * Single-row adapter that inflates the courses label and forwards every tap on it to the listener
 * lambda, with no data of its own.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.education.databinding.ItemLabelCoursesBinding

class LabelCoursesAdapter(val listener: () -> Unit) :
    SingleViewAdapter<ItemLabelCoursesBinding>(ItemLabelCoursesBinding::inflate) {

    override fun bindView() {
        binding.label.setOnClickListener { listener() }
    }
}

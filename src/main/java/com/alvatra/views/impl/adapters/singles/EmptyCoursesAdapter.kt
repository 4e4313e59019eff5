/*
 * Shows the empty-courses item and forwards every tap on its button to the onClick callback given
 * at construction.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.education.databinding.ItemEmptyCoursesBinding

class EmptyCoursesAdapter(val onClick: () -> Unit) :
    SingleViewAdapter<ItemEmptyCoursesBinding>(ItemEmptyCoursesBinding::inflate) {

    override fun bindView() {
        binding.button.setOnClickListener {
            onClick()
        }
    }
}

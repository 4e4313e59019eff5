/*
 * Shows a fixed title and a button whose visibility the caller can toggle after binding.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.mlm.databinding.ItemTitleButtonBinding

class TitleButtonAdapter(
    private val title: String,
    private val buttonText: String,
    val onButtonClick: () -> Unit
) : SingleViewAdapter<ItemTitleButtonBinding>(
    { parent ->
        ItemTitleButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
) {

    // Setting the same value is ignored. A change requests a rebind of position 0, the only item,
    // so unbindView applies it.
    var buttonVisible = true
        set(value) {
            if (field == value) return
            field = value
            notifyItemChanged(0)
        }

    override fun bindView() {
        binding.cTvTitle.text = title
        binding.cTvButton.text = buttonText
        binding.cTvButton.setOnClickListener {
            onButtonClick()
        }
    }

    override fun unbindView() {
        super.unbindView()
        // INVISIBLE rather than GONE keeps the button's space, so the title does not shift.
        binding.cTvButton.visibility = if (buttonVisible) View.VISIBLE else View.INVISIBLE
    }
}

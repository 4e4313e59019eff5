/*
 * Shows a title with a button beside it. The texts and the click handler are wired once in
 * onViewCreated, while the button's visibility is reapplied from the visible field on every
 * onBindView.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.modules.mlm.databinding.ItemTitleButtonBinding

class TitleButtonAdapter(
    private val titleText: String,
    private val buttonText: String,
    private val onClick: () -> Unit
) : SingleViewAdapter<ItemTitleButtonBinding>(
    { ItemTitleButtonBinding.inflate(LayoutInflater.from(it.context), it, false) }
) {

    private var visible: Boolean = true

    override fun onBindView() {
        super.onBindView()
        // INVISIBLE hides the button but keeps its space in the layout.
        requireBinding().bTitle.visibility = if (!visible) View.INVISIBLE else View.VISIBLE
    }

    override fun onViewCreated() {
        requireBinding().secondaryText.setText(titleText)
        requireBinding().bTitle.setText(buttonText)
        requireBinding().bTitle.setOnClickListener { onClick() }
    }

    // Does nothing when the value is unchanged; otherwise it stores the new value, which reaches
    // the button on the next onBindView.
    fun setButtonVisible(isShow: Boolean) {
        if (visible != isShow) {
            visible = isShow
            l(0)
        }
    }
}

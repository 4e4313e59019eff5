/*
 * A single-item adapter that only inflates the SeparatorFullF5Binding layout, unattached to the
 * parent, and adds no behaviour.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.SeparatorFullF5Binding

class SeparatorFullAdapter : SingleViewAdapter<SeparatorFullF5Binding>({
    SeparatorFullF5Binding.inflate(
        LayoutInflater.from(it.context), it, false
    )
})

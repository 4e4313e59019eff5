/*
 * Single-view adapter that inflates the separator layout binding into the given parent without
 * attaching it to that parent.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.promo.databinding.SeparatorFullF5Binding

class SeparatorFullAdapter : SingleViewAdapter<SeparatorFullF5Binding>(
    { parent ->
        SeparatorFullF5Binding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
)

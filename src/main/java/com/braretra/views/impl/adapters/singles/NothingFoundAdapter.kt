/*
 * Supplies one placeholder view for an empty result by inflating ViewEmptyListNoScrollBinding
 * against its parent without attaching it there.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ViewEmptyListNoScrollBinding

class NothingFoundAdapter : SingleViewAdapter<ViewEmptyListNoScrollBinding>({ parent ->
    ViewEmptyListNoScrollBinding.inflate(LayoutInflater.from(parent.context), parent, false)
})

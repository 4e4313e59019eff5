/*
 * Toggles a progress indicator in one inflated item according to the isShow flag.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemProgressBinding
import com.braretra.utils.setVisible

class ProgressAdapter(private var isShow: Boolean) :
	SingleViewAdapter<ItemProgressBinding>({
		ItemProgressBinding.inflate(LayoutInflater.from(it.context), it, false)
	}) {

	override fun updateView() {
		super.updateView()

		// Visibility is set in updateView rather than bindView, and it reads isShow as it stands
		// at that call.
		binding.pb.setVisible(isShow)
	}
}

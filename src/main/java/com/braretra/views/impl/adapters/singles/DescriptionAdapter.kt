/*
 * Shows a description and, once the text is laid out, shows the read-more link only if the text is
 * ellipsized. Tapping the link runs the readMore callback.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ViewReportDescriptionBinding
import com.braretra.utils.isEllipsized
import com.braretra.utils.setVisible

class DescriptionAdapter(private val readMore: () -> Unit) :
    SingleViewAdapter<ViewReportDescriptionBinding>({
        ViewReportDescriptionBinding.inflate(LayoutInflater.from(it.context), it, false)
    }) {

    private var description = ""

    private fun updateReadMore() {
        binding.tvDescriptionReadMore.setVisible(binding.tvDescription.isEllipsized)
    }

    private fun onReadMoreClick(view: View) {
        readMore()
    }

    override fun invokeOnBind() {
        binding.tvDescription.text = description
        // Posted so the ellipsis check runs after the new text has gone through layout.
        binding.tvDescription.post { updateReadMore() }
        binding.tvDescriptionReadMore.setOnClickListener { onReadMoreClick(it) }
    }

    // Only stored; it reaches the view on the next invokeOnBind.
    fun setDescription(description: String) {
        this.description = description
    }
}

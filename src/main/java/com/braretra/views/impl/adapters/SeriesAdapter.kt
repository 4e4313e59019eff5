/*
 * Shows a series item's description and, when the rendered text overflows, trims it and appends
 * "... " plus a colored "more" label. The outcome is cached on the Series item in
 * ellipsizedDescription: null means not measured yet, blank means the full text fits, and any
 * other value is the trimmed text to reuse on later binds without measuring again.
 */
package com.braretra.views.impl.adapters

import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.concat
import com.zaldelin.arch.views.impl.utils.foregroundColor
import com.zaldelin.arch.views.impl.utils.resolveLazy
import com.zaldelin.arch.views.impl.utils.toSpannable
import com.braretra.models.contract.data.gate.Series
import com.braretra.utils.htmlToSpanned

internal class SeriesAdapter(
    clickListener: (Series) -> Unit
) : BaseSeriesAdapter(clickListener) {
    private val prefix = "... "
    private val maxLines = 3

    override fun setDescription(
        holder: ViewHolder,
        seriesItem: Series,
        descriptionText: String,
    ) {
        val context = holder.binding.root.context
        val more = context.getString(R.string.button_next)
        val ellipsisSuffix = prefix + more
        val redColor = ContextCompat.getColor(context, R.color.colorAccent)
        val binding = holder.binding

        when (val ellipsizedDescription = seriesItem.ellipsizedDescription) {
            null -> {
                binding.descriptionTextView.text = descriptionText.htmlToSpanned()

                // Ellipsis counts exist only after the TextView is laid out, so the check waits
                // until just before the next draw.
                binding.descriptionTextView.doOnPreDraw {
                    val layout = binding.descriptionTextView.layout ?: return@doOnPreDraw
                    if (layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                        // Cut the visible text so that the suffix fits in place of the ellipsis
                        val from = layout.getEllipsisCount(binding.descriptionTextView.maxLines - 1)
                        // For example, with 200 characters of text and 30 ellipsized on the last
                        // allowed line, to is 170; with a 4-character label the suffix is 8 long,
                        // so the first 162 characters are kept.
                        val to = binding.descriptionTextView.text.length - from
                        var newString = binding.descriptionTextView.text.toString().substring(
                            0,
                            to - ellipsisSuffix.length
                        )
                        seriesItem.ellipsizedDescription = newString
                        binding.descriptionTextView.text = getSpannable(newString, more, redColor)
                    } else {
                        // An empty value records that the text fits, so later binds take the else
                        // branch and skip measuring.
                        seriesItem.ellipsizedDescription = ""
                    }
                }
            }
            else -> {
                if (ellipsizedDescription.isNotBlank()) {
                    binding.descriptionTextView.text = getSpannable(ellipsizedDescription, more, redColor)
                } else {
                    binding.descriptionTextView.text = descriptionText.htmlToSpanned()
                }
            }
        }
    }

    /**
     * Joins the trimmed text, the prefix, and the label colored with redColor.
     */
    private fun getSpannable(newString: String, stringMore: String, redColor: Int): SpannableString = resolveLazy {
        newString.toSpannable()
            .concat(prefix.toSpannable())
            .concat(foregroundColor(redColor, stringMore))
    }

    override val isClickable: Boolean = true
}

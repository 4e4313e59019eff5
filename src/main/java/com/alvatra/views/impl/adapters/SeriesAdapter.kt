/*
 * Series adapter that fits the description into the view's line limit and ends it with an ellipsis
 * followed by the button_next string in the accent color. It stores the measured visible part on
 * the Series item in ellipsizedDescription, which works as a three-state cache: null means not yet
 * measured, blank means the text fit, and non-blank is the trimmed prefix to show. Later binds of
 * the same item reuse that cache instead of measuring again.
 */
package com.alvatra.views.impl.adapters

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.view.doOnPreDraw
import com.alvatra.arch.views.impl.utils.applySpan
import com.alvatra.arch.views.impl.utils.concatSpannable
import com.alvatra.arch.views.impl.utils.toSpannable
import com.alvatra.models.contract.data.gate.Series
import com.alvatra.modules.products.databinding.ItemSeriesDetailedBinding
import com.alvatra.utils.htmlToSpanned
import com.zaldelin.R

class SeriesAdapter(onItemClicked: (Series) -> Unit) : BaseSeriesAdapter(onItemClicked) {

    private val ellipsisText: String = "... "
    private val showEllipsis = true

    /**
     * showEllipsis is a constant true, so the base class always sees the button as visible.
     */
    override val isButtonVisible: Boolean get() = showEllipsis

    override fun bindDescription(holder: ViewHolder, item: Series, descriptionText: String) {
        with(holder.binding) {
            val button = root.context.getString(R.string.button_next)
            val fullText = ellipsisText + button
            val colorAccent = root.context.getColor(R.color.colorAccent)

            val ellipsized = item.ellipsizedDescription

            when {
                ellipsized == null -> {
                    description.text = descriptionText.htmlToSpanned()
                    // Measure once after layout and cache the visible part for later binds
                    description.doOnPreDraw {
                        val layout = description.layout ?: return@doOnPreDraw
                        // A nonzero ellipsis count on the layout's last line marks the text as
                        // cut.
                        val ellipsisCount = layout.getEllipsisCount(layout.lineCount - 1)
                        if (ellipsisCount > 0) {
                            val lastVisibleLineEnd = layout.getEllipsisCount(description.maxLines - 1)
                            // Example: with 300 characters of text and 120 ellipsized on the last
                            // allowed line, visibleEnd is 180; if fullText is 10 characters long,
                            // the first 170 characters are kept so the suffix fits in the freed
                            // space.
                            val visibleEnd = description.text.length - lastVisibleLineEnd
                            val visiblePart = description.text.toString().substring(
                                0,
                                visibleEnd - fullText.length
                            )
                            val visibleSpan = SpannableString(visiblePart)
                            val text = visibleSpan
                                .concatSpannable(ellipsisText.toSpannable())
                                .concatSpannable(
                                    button.applySpan(ForegroundColorSpan(colorAccent))
                                )

                            item.ellipsizedDescription = visiblePart
                            description.text = text
                        } else {
                            // An empty string records that the text fit, so later binds take the
                            // else branch and skip measuring.
                            item.ellipsizedDescription = ""
                        }
                    }
                }

                ellipsized.isNotBlank() -> {
                    val text = SpannableString(ellipsized)
                        .concatSpannable(ellipsisText.toSpannable())
                        .concatSpannable(
                            button.applySpan(ForegroundColorSpan(colorAccent))
                        )

                    description.text = text
                }

                else -> {
                    description.text = descriptionText.htmlToSpanned()
                }
            }
        }
    }
}

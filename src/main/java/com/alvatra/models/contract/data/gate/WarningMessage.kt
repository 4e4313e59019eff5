/*
 * Holds a serializable warning made of a type, HTML body text, an optional title and a promo code,
 * and builds its display text by putting any title in front of the HTML-rendered body.
 */
package com.alvatra.models.contract.data.gate

import android.text.Spannable
import android.text.SpannableString
import com.alvatra.arch.views.impl.utils.bold
import com.alvatra.arch.views.impl.utils.concatSpannable
import com.alvatra.arch.views.impl.utils.toSpannable
import com.alvatra.models.contract.data.screenhelper.WarningMessageType
import com.alvatra.utils.htmlToSpanned
import kotlinx.serialization.Serializable

@Serializable
data class WarningMessage (
    val type: WarningMessageType = WarningMessageType.OTHER,
    val text: String,
    val title: String = "",
    val promoCode: String = ""
) : java.io.Serializable {
    val spannedText: Spannable
        get() {
            // A MIN_1000 warning with a title shows the title in bold with one line break after
            // it, any other non-blank title stays plain with a blank line after it, and a blank
            // title adds nothing.
            val titleSpannable = when {
                type == WarningMessageType.MIN_1000 && title.isNotBlank() -> "$title\n".bold()
                title.isNotBlank() -> "$title\n\n"
                else -> ""
            }
            return buildSpannedText(titleSpannable)
        }

    private fun buildSpannedText(titleSpannable: CharSequence): SpannableString {
        val spannableText = titleSpannable.toSpannable()
        val spannedHtml = text.htmlToSpanned()
        return spannableText.concatSpannable(SpannableString(spannedHtml))
    }
}

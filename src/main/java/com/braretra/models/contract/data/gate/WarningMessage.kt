/*
 * Serializable warning whose spannedText getter rebuilds, on each access, a Spannable joining an
 * optional title prefix with the text's displayText form.
 */
package com.braretra.models.contract.data.gate

import android.text.Spannable
import com.zaldelin.arch.views.impl.utils.buildSpannable
import com.zaldelin.arch.views.impl.utils.concat
import com.zaldelin.arch.views.impl.utils.spannable
import com.braretra.models.contract.data.screenhelper.WarningMessageType
import com.braretra.utils.displayText
import kotlinx.serialization.Serializable

/**
 * Only text lacks a default, so decoding requires it; type falls back to OTHER.
 */
@Serializable
data class WarningMessage(
    val type: WarningMessageType = WarningMessageType.OTHER,
    val text: String,
    val title: String = "",
    val promoCode: String = ""
) : java.io.Serializable {

    // Title, if present, is separated from the text by an empty line
    val spannedText: Spannable
        get() {
            // A whitespace-only title counts as blank, so no prefix or empty lines precede the
            // text.
            val correctTitle = if (!title.isBlank()) "$title\n\n" else ""
            return buildSpannable {
                concat(
                    correctTitle.spannable, text.displayText.spannable
                )
            }
        }
}

/*
 * Carries a warning to show the user, serializable through both kotlinx.serialization and
 * java.io.Serializable, and turns it into styled text made of an optional title followed by the
 * body parsed from HTML.
 */
package com.braretra.models.contract.data

import android.text.Spannable
import com.zaldelin.arch.views.impl.utils.concat
import com.zaldelin.arch.views.impl.utils.resolveLazy
import com.zaldelin.arch.views.impl.utils.toSpannable
import com.braretra.models.contract.data.screenhelper.WarningMessageType
import com.braretra.utils.htmlToSpanned
import kotlinx.serialization.Serializable

@Serializable
data class WarningMessage(
    val type: WarningMessageType = WarningMessageType.OTHER,
    val text: String,
    val title: String = "",
    val promoCode: String = "",
    var isShow: Boolean = true
) : java.io.Serializable {

    val spannedText: Spannable
        get() {
            // A blank title adds nothing, while a title such as "Notice" becomes "Notice\n\n",
            // leaving one empty line before the body.
            val fullTitle = if (title.isNotBlank()) "$title\n\n" else ""
            return resolveLazy {
                concat(
                    fullTitle.toSpannable(),
                    text.htmlToSpanned().toSpannable()
                )
            }
        }
}

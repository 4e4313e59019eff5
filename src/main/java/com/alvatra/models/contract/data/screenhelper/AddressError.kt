/*
 * Pairs a title and message as java.io.Serializable and builds one display text from them.
 */
package com.alvatra.models.contract.data.screenhelper

import com.alvatra.arch.views.impl.utils.bold
import com.alvatra.arch.views.impl.utils.concatSpannable
import com.alvatra.arch.views.impl.utils.toSpannable
import java.io.Serializable

data class AddressError(
    val title: String,
    val message: String,
) : Serializable {
    /**
     * A blank title yields the message alone; otherwise bold "title: " is followed by the message.
     */
    val fullMessage: CharSequence
        get() = if (title.isBlank()) message
        else title.plus(": ").bold().concatSpannable(message.toSpannable())
}

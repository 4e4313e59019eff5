/*
 * An action attached to data, serializable both ways. It counts as a deep link only when type is
 * "dl" and url is not blank.
 */
package com.braretra.models.contract.data

import kotlinx.serialization.Serializable

@Serializable
data class AnnouncementAction(
    val type: String,
    val url: String
) : java.io.Serializable {
    val isDeeplink: Boolean
        get() = type == "dl" && url.isNotBlank()
}

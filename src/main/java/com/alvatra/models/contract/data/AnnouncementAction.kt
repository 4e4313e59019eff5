/*
 * Holds an announcement's action type and URL, serializable by both kotlinx and Java.
 */
package com.alvatra.models.contract.data

import kotlinx.serialization.Serializable

@Serializable
data class AnnouncementAction(
    val type: String,
    val url: String
) : java.io.Serializable {

    /**
     * Returns true only when type is empty and url has a non-whitespace character.
     */
    fun isDeeplink(): Boolean = type.isEmpty() && !url.isBlank()
}

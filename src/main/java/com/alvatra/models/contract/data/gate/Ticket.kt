/*
 * Holds a ticket's link, image, title and color strings, all defaulting to empty, serializable
 * through kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Ticket(
    val url: String = "",
    val imageUrl: String = "",
    val title: String = "",
    val backgroundColor: String = "",
    val textColor: String = ""
) : java.io.Serializable

/*
 * One row of a document list; fields missing from serialized input take their defaults, and a
 * missing name becomes null.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class DocumentListItem(
    val id: String = "",
    val checked: Boolean = false,
    val kindId: String = "",
    val name: String? = null,
    val number: String = ""
): java.io.Serializable

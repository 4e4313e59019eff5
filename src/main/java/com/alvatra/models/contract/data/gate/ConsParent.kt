/*
 * Describes one parent record: a required Long id, because it has no default, and nullable text
 * fields for name, town, contacts and level.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ConsParent(
    val id: Long,
    val number: String?,
    val fullName: String?,
    val town: String?,
    val phone: String?,
    val email: String?,
    val levName: String?
) : java.io.Serializable

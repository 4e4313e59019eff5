/*
 * Describes an education category; slug and colorValue fall back to empty and null when missing.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class CategoryEdu (
    val uuid: String,
    val name: String,
    val slug: String = "",
    val colorValue: String? = null
): java.io.Serializable

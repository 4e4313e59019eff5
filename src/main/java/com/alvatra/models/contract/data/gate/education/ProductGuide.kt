/*
 * Immutable value holder for one guide record, usable with both kotlinx.serialization and Java
 * serialization.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

/**
 * CategoryEdu must also support both serializers, or serializing this class fails.
 */
@Serializable
data class ProductGuide(
    val uuid: String,
    val category: CategoryEdu,
    val title: String,
    val description: String,
    val coverUrl: String,
    val link: String
) : java.io.Serializable

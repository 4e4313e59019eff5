/*
 * Wraps a list of education categories for serialization.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class CategoriesEduResponse (
    val items: List<CategoryEdu>
): java.io.Serializable

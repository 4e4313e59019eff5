/*
 * One restriction check: a type key, an optional text minimum value and an optional pass result.
 */
package com.alvatra.models.contract.data.gate.education

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RestrictionCondition(
    val type: String,
    val minValue: String?,
    val passed: Boolean?,
):java.io.Serializable

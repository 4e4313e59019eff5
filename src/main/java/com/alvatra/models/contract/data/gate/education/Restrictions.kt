/*
 * Pairs an overall pass flag with its conditions and picks two of them out by type key.
 */
package com.alvatra.models.contract.data.gate.education

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Restrictions(
    val passed: Boolean,
    val conditions: List<RestrictionCondition>,
):java.io.Serializable{
    /**
     * Set once at construction from the first matching condition, so later duplicates of a type
     * are ignored and this is null when none matches.
     */
    val personalVolumeRestriction: RestrictionCondition? = conditions.firstOrNull { it.type == "personal_volume" }
    val qualificationsRestriction:  RestrictionCondition? = conditions.firstOrNull {it.type == "qualifications" }
}

/*
 * Serializable webinar progress: a mutable status string plus the last playback position in
 * seconds, which may be null.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class WebinarProgress(
    var status: String,
    val lastPositionSec: Long?,
) : java.io.Serializable {
    var innerLastPositionSec: Long? = lastPositionSec

    /**
     * True only when status equals EducationProgress.COMPLETED.value.
     */
    val isCompleted: Boolean
        get() = status == EducationProgress.COMPLETED.value
}

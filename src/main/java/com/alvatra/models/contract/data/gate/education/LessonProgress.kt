/*
 * Holds a lesson's progress as a status string and an optional last playback position in seconds.
 * The status string is checked against EducationProgress values. Equality and hashing cover only
 * these two constructor values.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class LessonProgress(
    val status: String,
    val lastPositionSec: Long?,
): java.io.Serializable {

    /**
     * This starts as a copy of lastPositionSec and can then be changed on its own; equals and
     * hashCode ignore it.
     */
    var innerLastPositionSec: Long? = lastPositionSec

    /**
     * Completed course status [EducationProgress.COMPLETED]
     */
    val isCompleted: Boolean
        get() = status == EducationProgress.COMPLETED.value

    /**
     * In-progress course status [EducationProgress.IN_PROGRESS]
     */
    val isInProgress: Boolean
        get() = status == EducationProgress.IN_PROGRESS.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LessonProgress) return false

        if (status != other.status) return false
        if (lastPositionSec != other.lastPositionSec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (lastPositionSec?.hashCode() ?: 0)
        return result
    }
}

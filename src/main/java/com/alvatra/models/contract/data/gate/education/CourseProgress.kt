package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

/**
 * A status that matches neither EducationProgress value leaves both flags false.
 */
@Serializable
data class CourseProgress(
    val completedLessonsCount: Int,
    val status: String,
) : java.io.Serializable {
    // Derived from status; only written out when they differ from the derived value
    val isInProgress: Boolean = status == EducationProgress.IN_PROGRESS.value
    val isCompleted: Boolean = status == EducationProgress.COMPLETED.value
}

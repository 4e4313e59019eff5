/*
 * Maps the two progress states to string values, which come from constants defined in
 * EducationProgressKt.
 */
package com.alvatra.models.contract.data.gate.education

enum class EducationProgress(val value: String) {
    COMPLETED(COMPLETED_STATE),
    IN_PROGRESS(IN_PROGRESS_STATE)
}

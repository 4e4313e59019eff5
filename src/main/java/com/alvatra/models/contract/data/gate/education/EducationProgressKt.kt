/*
 * Holds the string values behind EducationProgress; JvmName fixes the name of the Java class that
 * holds these constants.
 */
@file:JvmName("EducationProgressKt")

package com.alvatra.models.contract.data.gate.education

const val COMPLETED_STATE: String = "completed"

const val IN_PROGRESS_STATE: String = "in_progress"

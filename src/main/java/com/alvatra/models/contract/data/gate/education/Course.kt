/*
 * Serializable course model holding catalog details, optional learner progress and optional
 * modules and quizzes, usable with both kotlinx serialization and Java serialization.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
class Course(
    val uuid: String,

    val category: CategoryEdu,

    val title: String,

    val coverUrl: String,

    val restrictions: Restrictions,

    val lessonsCount: Int,

    val progress: CourseProgress?,

    val lessonsSequence: Boolean = false,

    val totalDurationSec: Long,

    val description: String,

    val fillColorCode: String?,

    val modules: List<Module>? = null,

    val quizzes: List<Quiz>? = null,
) : java.io.Serializable {
    val percentProgress: Int
        get() {
            // A completed flag wins over the lesson count and always reports 100.
            if (progress?.isCompleted == true) {
                return 100
            }

            val completed = progress?.completedLessonsCount ?: 0
            // The result is truncated, not rounded: 3 of 8 lessons gives 37.5, then 37.
            return (completed.toDouble() / lessonsCount * 100).toInt()
        }
}

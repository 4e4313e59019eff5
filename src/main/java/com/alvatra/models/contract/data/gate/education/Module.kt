package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class Module(
    val uuid: String,
    val title: String,
    val order: Long,
    val lessons: List<Lesson>
) : java.io.Serializable {
    /**
     * Kept out of the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelected: Boolean = false

    // True when at least one lesson has no progress or is not completed yet
    val hasNoCompleted: Boolean = lessons.any { it.progress?.isCompleted != true }
}

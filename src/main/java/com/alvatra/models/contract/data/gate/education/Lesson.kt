/*
 * A serializable lesson that holds its video content, optional progress and attachments. It also
 * has mutable client-side fields (last-lesson and blocked flags, module order, real duration,
 * local completion) that are set after construction. Equality and hashing use only the constructor
 * properties, so lessons that differ only in those extra fields compare equal.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class Lesson(
    val uuid: String,
    val title: String,
    val content: VideoResponse,
    var progress: LessonProgress?,
    val order: Long,
    val description: String?,
    val attachments: List<Attachment>?,
): java.io.Serializable {

    var isLastLesson: Boolean = false
    var isBlocked: Boolean = false
    var moduleOrder: Long = 0L
    var realDuration: Long = 0L
    /**
     * This is computed once from progress at construction, so reassigning progress later does not
     * update it.
     */
    var isLocalComplete: Boolean = progress?.isCompleted == true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Lesson) return false

        if (uuid != other.uuid) return false
        if (title != other.title) return false
        if (content != other.content) return false
        // Because progress is a var, reassigning it changes equals and hashCode while the lesson
        // sits in a hash-based collection.
        if (progress != other.progress) return false
        if (order != other.order) return false
        if (description != other.description) return false
        if (attachments != other.attachments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + order.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (attachments?.hashCode() ?: 0)
        return result
    }
}

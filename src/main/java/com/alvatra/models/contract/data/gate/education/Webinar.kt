/*
 * Holds one webinar's data for kotlinx serialization, reading startsAt through
 * MoscowDateSerializer, plus body fields derived at construction or set later by callers.
 */
package com.alvatra.models.contract.data.gate.education

import com.alvatra.models.impl.serialization.MoscowDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class Webinar(
    val uuid: String,
    val category: CategoryEdu,
    val title: String,
    val coverUrl: String,
    val restrictions: Restrictions,
    val link: String,
    @Serializable(with = MoscowDateSerializer::class)
    val startsAt: Date?,        // In moscow time
    val duration: Long?,
    var progress: WebinarProgress?,
    val hasRecord: Boolean,
    val recordUrl: String?,
    val description: String? = null,
    val attachments: List<Attachment>? = null
) : java.io.Serializable {
    /**
     * Fixed at construction: true only if hasRecord is set and recordUrl is non-null and not
     * blank, so a blank URL gives false.
     */
    val hasVideo: Boolean = hasRecord && recordUrl != null && recordUrl.isNotBlank()
    var isStarted: Boolean = false
    var isArchive: Boolean = false
    var realDuration: Long = 0
    /**
     * Copied from progress once, so reassigning progress later leaves it unchanged.
     */
    var isLocalComplete: Boolean = progress?.isCompleted == true
}

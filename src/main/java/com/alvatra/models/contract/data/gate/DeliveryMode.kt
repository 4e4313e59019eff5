/*
 * Describes a delivery mode and derives a flattened tracking-link list. Call correctTracks before
 * reading correctTrackingLinks: the first link with a blank code becomes the parent of every other
 * link, and comma-separated codes are split into one entry per code.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryMode(
    val code: String,
    val name: String,
    val prepay: Boolean? = null,
    val fullNameObligation: Boolean = false,
    var trackingLinksWithCodes: List<LinkWithCode> = listOf(),
) : java.io.Serializable {

    /**
     * Filled only by correctTracks. As a body property, it is excluded from the data class equals,
     * hashCode and copy.
     */
    val correctTrackingLinks = mutableListOf<LinkWithCode>()

    fun correctTracks() {
        correctTrackingLinks.clear()
        if (trackingLinksWithCodes.isEmpty())
            return
        // A single link has no parent/child split, so it is copied unchanged.
        if (trackingLinksWithCodes.size < 2) {
            correctTrackingLinks.addAll(trackingLinksWithCodes)
            return
        }

        // The first null- or blank-coded link is the parent. firstChild only checks that some
        // coded link exists.
        val superParentTrackingLink = trackingLinksWithCodes.firstOrNull { it.code.isNullOrBlank() }

        val firstChild = trackingLinksWithCodes.firstOrNull { !it.code.isNullOrBlank() }
        if (superParentTrackingLink == null || firstChild == null) {
            correctTrackingLinks.addAll(trackingLinksWithCodes)
            return
        }
        //заполняем список оригинальных ссылок без супер родителя
        val originalChildTrackingLinks = trackingLinksWithCodes.filter { it != superParentTrackingLink }
        //проходим по оригинальным ссылкам и записываем ссылки с кодами в новый список
        for (originalLinks in originalChildTrackingLinks) {
            // This mutates the original entries, so trackingLinksWithCodes also ends up with
            // parentLink set.
            originalLinks.parentLink = superParentTrackingLink.link
            val parentLines = originalLinks.code
            if (parentLines == null || !parentLines.contains(",")) {
                // значит парентская ссылка одна
                correctTrackingLinks.add(originalLinks)
            } else {
                // значит парентских ссылок несколько
                parentLines.split(",").forEach {
                    // For example, code "A,B" yields two entries, "A" and "B", with the same link.
                    // Pieces are not trimmed, so "A, B" gives " B".
                    correctTrackingLinks.add(
                        LinkWithCode(
                            code = it,
                            link = originalLinks.link,
                            parentLink = superParentTrackingLink.link
                        )
                    )
                }
            }
        }
    }
}

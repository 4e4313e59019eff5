/*
 * Holds one serializable delivery option and flattens its tracking links. correctTrackingLinks
 * starts empty and is filled only by correctTracks, so call that before reading it.
 */
package com.braretra.models.contract.data.gate

import com.braretra.models.contract.data.hybris.LinkWithCodeWsDTO
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryMode(
    val code: String,
    val name: String,
    val cost: Price? = null,
    val prepay: Boolean? = null,
    val logo: Image? = null,
    val description: String? = null,
    val fullNameObligation: Boolean = false,
    var trackingLinksWithCodes: List<LinkWithCodeWsDTO> = emptyList(),
    val planMaxDeliveryDate: String? = null, // даты доставки для выбранного способа
    val planMinDeliveryDate: String? = null,
    val cashOnDelivery: Boolean? = false
) : java.io.Serializable {

    val prepaySafe: Boolean get() = prepay ?: false

    val correctTrackingLinks: MutableList<LinkWithCodeWsDTO> = mutableListOf()

    // The entry without a code holds the parent link; entries with comma-separated codes are split into one link per code.
    fun correctTracks() {
        // Clearing first lets repeated calls rebuild the list instead of appending duplicates.
        correctTrackingLinks.clear()
        if (trackingLinksWithCodes.isEmpty()) return
        if (trackingLinksWithCodes.size < 2) {
            correctTrackingLinks.addAll(trackingLinksWithCodes)
            return
        }
        // Only the first blank-code entry becomes head. Later blank entries stay in destList and
        // are themselves given head's link as parent.
        val head = trackingLinksWithCodes.firstOrNull { it.code.isNullOrBlank() }
        val body = trackingLinksWithCodes.firstOrNull { !it.code.isNullOrBlank() }
        if (head != null && body != null){
            val destList = trackingLinksWithCodes.filter { it != head }
            destList.forEach {
                // This mutates the shared entries of trackingLinksWithCodes in place.
                it.parentLink = head.link
                if (it.code?.contains(",") == true){
                    // Code "A,B" yields links A and B, each with the entry's link and head's link.
                    // The pieces are not trimmed.
                    it.code?.split(",")?.forEach { code ->
                        val new =LinkWithCodeWsDTO(code, it.link, head.link)
                        correctTrackingLinks.add(new)
                    }
                } else {
                    correctTrackingLinks.add(it)
                }
            }
        } else {
            // Without both a head and a coded entry, links are copied unchanged.
            correctTrackingLinks.addAll(trackingLinksWithCodes)
        }
    }
}

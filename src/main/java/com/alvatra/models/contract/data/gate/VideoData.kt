/*
 * Holds one video entry that can be serialized with both kotlinx.serialization and java.io,
 * pairing loaded content fields with mutable per-item viewing state such as scroll, playback and
 * seen flags.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * The var fields are constructor properties, so they count in equals and hashCode. preview is set
 * once at construction: it is webp when that has text, otherwise img.
 */
@Serializable
data class VideoData(
    val video: String,
    val img: String = "",
    val webp: String = "",
    val name: String = "",
    val products: List<ProductCode> = emptyList(),
    val banner: BannerDeeplink = BannerDeeplink(),
    val deeplink: String = "",

    var cashedProducts: List<Product> = emptyList(),
    var scrollPosition: Int = 0,
    var scrollPositionOffset: Int = 0,
    var playback: Long = 0L,
    var isPlaying: Boolean = false,
    var isSeen: Boolean = false,


    var isUnpacking: Boolean = false,

    ):java.io.Serializable {

    // Serialized, but kept out of copy/equals/hashCode/toString
    val preview : String = if(webp.isNotEmpty()) webp else img
}

/*
 * Carries one video with its product codes and mutable viewing state, usable with both kotlinx
 * serialization and Java serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Only video lacks a default, so decoding needs just that field.
 */
@Serializable
data class VideoData (
        val video: String,
        val img: String = "",
        val name: String = "",
        val products: List<ProductCode> = emptyList(),
        val deeplink: String = "",
        var cashedProducts: List<Product> = emptyList(),
        var scrollPosition: Int = 0,
        var scrollPositionOffset: Int = 0,
        var playback: Long = 0L,
        var isPlaying: Boolean = false,
        var isSeen: Boolean = false
) : java.io.Serializable

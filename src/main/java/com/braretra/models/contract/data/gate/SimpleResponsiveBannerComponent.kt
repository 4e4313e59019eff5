/*
 * Holds a homepage banner's data for both kotlinx and Java serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Only name is required; every other field defaults to null when absent.
 */
@Serializable
data class SimpleResponsiveBannerComponent(
    val name: String,
    val description: String? = null,
    val image: Image? = null,
    val objectType: String? = null,
    val objectId: String? = null,
    val urlLink: String? = null
) : java.io.Serializable, HomepageComponent

/*
 * Models one catalog page for kotlinx and Java serialization; every property has a default, so
 * keys missing from the input still decode.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * n is the page's number in the catalog (the pages count from 0 or from 1).
 */
@Serializable
data class CatalogPage(val productCount:Int = 0,
                                      val hasProducts:Boolean = false, val image: Image? = null, val overlays: List<CatalogPageOverlay> = listOf(), val pins: List<CatalogPagePin> = listOf(), val shareLink: String = "",
                                      @SerialName("number") val n: Int = 0): java.io.Serializable{
    /**
     * First overlay typed exactly "IMAGE", or null; recomputed per access and never serialized.
     */
    val overlay: CatalogPageOverlay?
      get() = overlays.firstOrNull(){ it.type == "IMAGE" }

    /**
     * Same lookup for type "VIDEO"; first match wins.
     */
    val video: CatalogPageOverlay?
       get() = overlays.firstOrNull(){ it.type == "VIDEO" }
}

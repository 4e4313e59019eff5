/*
 * Describes a pick-up point type by its code and maps that code to drawables for map markers,
 * transparent map markers and filter icons. All three getters share one code-to-color mapping with
 * a gray fallback, and the class supports both Java and kotlinx serialization.
 */
package com.alvatra.models.contract.data

import androidx.annotation.DrawableRes

import com.zaldelin.R

import java.io.Serializable

/**
 * Доставка на ПВЗ, почтомат,почта или аптеку
 */
@kotlinx.serialization.Serializable
data class DeliveryPickPointType(
    // "POSTOMAT", "POSTOFFICE", "EXTERNAL_PUP", "RIP", "PHARMACY"
    val typeCode: String,
    val name: String = ""
): Serializable {
    /**
     * Known typeCode values; the getters match them exactly and case-sensitively, so "postomat"
     * falls back to gray.
     */
    companion object {
        const val POSTOFFICE = "POSTOFFICE"
        const val EXTERNAL_PUP = "EXTERNAL_PUP"
        const val RIP = "RIP"
        const val POSTOMAT = "POSTOMAT"
        /**
         * Has no branch in any getter, so it always gets the gray icons.
         */
        const val PHARMACY = "PHARMACY"
    }

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy starts at
     * true.
     */
    var isChecked: Boolean = true

    @get:DrawableRes
    val mapIcon: Int
        get() = when (typeCode) {
            POSTOFFICE -> R.drawable.ic_service_point_map_green
            RIP -> R.drawable.ic_service_point_map_red
            EXTERNAL_PUP -> R.drawable.ic_service_point_map_blue
            POSTOMAT -> R.drawable.ic_service_point_map_pink
            else -> R.drawable.ic_service_point_map_gray
        }

    @get:DrawableRes
    val mapIconBlocked: Int
        get() = when (typeCode) {
            POSTOFFICE -> R.drawable.ic_service_point_map_green_transparent
            RIP -> R.drawable.ic_service_point_map_red_transparent
            EXTERNAL_PUP -> R.drawable.ic_service_point_map_blue_transparent
            POSTOMAT -> R.drawable.ic_service_point_map_pink_transparent
            else -> R.drawable.ic_service_point_map_gray_transparent
        }

    @get:DrawableRes
    val selectionIcon: Int
        get() = when (typeCode) {
            POSTOFFICE -> R.drawable.ic_service_point_filter_green
            RIP -> R.drawable.ic_service_point_filter_red
            EXTERNAL_PUP -> R.drawable.ic_service_point_filter_blue
            POSTOMAT -> R.drawable.ic_service_point_filter_pink
            else -> R.drawable.ic_service_point_filter_gray
        }
}

/*
 * Maps a pick-point type code to drawable and string resource ids for list rows, map markers,
 * blocked map markers, filter chips and a title. Each getter matches the code with a plain when,
 * so codes outside the known set fall back to the white icons and to a title of 0. EXTERNAL_PUP
 * has no icon branch of its own and shares the white icons. The class is serializable both through
 * kotlinx.serialization and java.io.
 */
package com.braretra.models.contract.data

import com.zaldelin.R
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryPickPointType(val typeCode: String) : java.io.Serializable {
    /**
     * Known type codes; each getter compares them as exact, case-sensitive strings.
     */
    companion object {
        const val POSTOFFICE = "POSTOFFICE"
        const val RIP = "RIP"
        const val EXTERNAL_PUP = "EXTERNAL_PUP"
        const val POSTOMAT = "POSTOMAT"
    }

    val listIcon: Int
        get() = when (typeCode) {
            POSTOFFICE -> R.drawable.ic_service_point_list_green
            RIP -> R.drawable.ic_service_point_list_red
            POSTOMAT -> R.drawable.ic_service_point_list_pink
            else -> R.drawable.ic_service_point_list_white
        }

    val mapIcon: Int
        get() = when (typeCode) {
            POSTOFFICE -> R.drawable.ic_service_point_map_green
            RIP -> R.drawable.ic_service_point_map_red
            POSTOMAT -> R.drawable.ic_service_point_map_pink
            else -> R.drawable.ic_service_point_map_white
        }

    val mapIconBlocked: Int
        get() = when (typeCode) {
            POSTOFFICE -> R.drawable.ic_service_point_map_green_transparent
            RIP -> R.drawable.ic_service_point_map_red_transparent
            POSTOMAT -> R.drawable.ic_service_point_map_pink_transparent
            else -> R.drawable.ic_service_point_map_white_transparent
        }

    val selectionIcon: Int
        get() = when (typeCode) {
            POSTOFFICE -> R.drawable.ic_service_point_filter_green
            RIP -> R.drawable.ic_service_point_filter_red
            POSTOMAT -> R.drawable.ic_service_point_filter_pink
            else -> R.drawable.ic_service_point_filter_white
        }

    /**
     * Unlike the icon getters, EXTERNAL_PUP gets its own label here; any other unlisted code
     * yields 0 instead of a string resource id.
     */
    val title: Int
        get() = when (typeCode) {
            POSTOFFICE -> R.string.label_delivery_point_post_office
            RIP -> R.string.label_delivery_point
            EXTERNAL_PUP -> R.string.label_delivery_point_external_pup
            POSTOMAT -> R.string.label_delivery_point_postamat
            else -> 0
        }
}

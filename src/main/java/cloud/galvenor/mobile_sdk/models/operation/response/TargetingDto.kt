/*
 * Gson-mapped response model carrying a type tag plus optional segmentation and segment
 * identifiers.
 */
package cloud.galvenor.mobile_sdk.models.operation.response

import com.google.gson.annotations.SerializedName

internal data class TargetingDto(
    @SerializedName("\$type") val type: String?,
    @SerializedName("segmentation") val segmentation: String?,
    @SerializedName("segment") val segment: String?
)

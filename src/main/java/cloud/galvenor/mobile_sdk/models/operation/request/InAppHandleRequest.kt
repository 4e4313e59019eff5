/*
 * Gson request body that sends the in-app id under the key inappId.
 */
package cloud.galvenor.mobile_sdk.models.operation.request

import com.google.gson.annotations.SerializedName

data class InAppHandleRequest(
    @SerializedName("inappId")
    val inAppId: String
)

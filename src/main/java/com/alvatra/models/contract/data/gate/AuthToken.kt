/*
 * Decoded from JSON whose snake_case keys map to these properties; any absent key becomes an empty
 * string.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthToken(
    @SerialName("access_token") var accessToken: String = "",
    @SerialName("token_type") val tokenType: String = "",
    @SerialName("refresh_token") var refreshToken: String = "",
    @SerialName("expires_in") val expiresIn: String = "",
) : java.io.Serializable {
    /**
     * Joins type and token with a space, e.g. "Bearer" and "abc" give "Bearer abc".
     */
    val fullToken: String
        get() = "$tokenType $accessToken"
}

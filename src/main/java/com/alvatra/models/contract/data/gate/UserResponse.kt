/*
 * Holds a user reply for kotlinx or Java serialization; missing keys take their defaults, so
 * success reads as true.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class UserResponse(
    val success:Boolean = true,
    val errorType:String? = null,
    val profile: User? = null,
    val cart: Cart? = null
):java.io.Serializable

/*
 * Banner with a required image. Its name and deeplink may be omitted from the JSON.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HomepageBanner(
    val name: String = "",
    val image: Image,
    val deeplink: String = "",
) : java.io.Serializable

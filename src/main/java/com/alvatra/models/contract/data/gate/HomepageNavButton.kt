/*
 * One homepage navigation button made of title, image and deeplink strings, serializable through
 * both kotlinx.serialization and java.io.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HomepageNavButton(
    val title: String,
    val image: String,
    val deeplink: String
) : java.io.Serializable

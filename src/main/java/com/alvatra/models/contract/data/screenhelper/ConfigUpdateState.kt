/*
 * Holds whether an update can be skipped, a Store value and three links.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class ConfigUpdateState(
    val isSkippable: Boolean,
    val store: Store,
    val directLink: String,
    val storeLink: String,
    val landingLink: String
) : Serializable

/*
 * Holds two integer version numbers and four link strings as one Java-serializable value.
 */
package com.braretra.models.contract.data.screenhelper

import java.io.Serializable

data class ConfigUpdate(
    val minSupportedVersion: Int,
    val latestVersion: Int,
    val directLink: String,
    val storeLink: String,
    val storeHuaweiLink: String,
    val landingLink: String,
) : Serializable

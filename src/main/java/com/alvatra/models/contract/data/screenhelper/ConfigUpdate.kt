/*
 * Update config: minimum supported and latest versions as Ints, with a direct link, three store
 * links and a landing link.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class ConfigUpdate(
    val minSupportedVersion: Int,
    val latestVersion: Int,
    val directLink: String,
    val storeLink: String,
    val storeHuaweiLink: String,
    val storeMiLink: String,
    val landingLink: String
) : Serializable

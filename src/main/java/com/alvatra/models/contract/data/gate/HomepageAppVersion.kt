/*
 * Homepage content that carries only whether a newer app version is available.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HomepageAppVersion(
    val newVersionAvailable: Boolean,
) : HomepageContent

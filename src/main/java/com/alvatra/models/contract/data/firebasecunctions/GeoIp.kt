/*
 * Holds a country and user IP, serializable by kotlinx.serialization and by Java serialization.
 */
package com.alvatra.models.contract.data.firebasecunctions

import kotlinx.serialization.Serializable

@Serializable
data class GeoIp(val country: String, val userIP: String) : java.io.Serializable

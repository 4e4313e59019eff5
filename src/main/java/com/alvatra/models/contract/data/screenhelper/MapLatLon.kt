/*
 * Immutable serializable pair of two Double values named lat and lon.
 */
package com.alvatra.models.contract.data.screenhelper

data class MapLatLon(
    val lat: Double,
    val lon: Double
) : java.io.Serializable

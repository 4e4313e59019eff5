package com.zaldelin.start

import android.location.Address
import android.location.Geocoder
import java.io.File
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's geocoder (a network service, which Robolectric answers with no place), as a plain stand-in: it finds a
 * place named "<country>, <town>" or "<town>" among the towns of the server stand-in's seed (stubs/gate-seed.json) and
 * answers with the town's coordinates, so that the pick-point map opens on the town.
 */
@Implements(Geocoder::class)
class ShadowSeedGeocoder {
    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        find(locationName).take(maxResults)

    @Implementation(minSdk = 33)
    protected fun getFromLocationName(locationName: String, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(find(locationName).take(maxResults).toMutableList())

    private fun find(locationName: String): List<Address> {
        val name = locationName.substringAfterLast(", ").trim()
        val towns = Json.parseToJsonElement(File("stubs/gate-seed.json").readText()).jsonObject.getValue("towns").jsonArray
        return towns.map { it.jsonObject }.filter { it["name"]?.jsonPrimitive?.content == name && it["lat"] != null }.map {
            Address(Locale.getDefault()).apply {
                locality = name
                latitude = it.getValue("lat").jsonPrimitive.double
                longitude = it.getValue("lon").jsonPrimitive.double
            }
        }
    }
}

/*
 * Retrofit API with one call: POST to geoip, returning a GeoIp.
 */
package com.alvatra.models.contract.services

import com.alvatra.models.contract.data.firebasecunctions.GeoIp
import retrofit2.http.POST

interface ApiFirebaseFunctions {
  @POST("geoip")
  suspend fun getGeoIp(): GeoIp
}

/*
 * Retrofit endpoint that POSTs to the geoip path and emits a single GeoIp result.
 */
package com.braretra.models.contract.services

import com.braretra.models.contract.data.firebasecunctions.GeoIp

import io.reactivex.Single

import retrofit2.http.POST

interface ApiFirebaseFunctions {
    @POST("geoip")
    fun loadGeoIp(): Single<GeoIp>
}

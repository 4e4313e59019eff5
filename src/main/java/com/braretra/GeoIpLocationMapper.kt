/*
 * Resolves the current country from the geo-IP user address and the device language, then applies
 * the resulting location through ApplyGeoLocation.
 */
package com.braretra

import com.braretra.models.contract.data.firebasecunctions.GeoIp
import com.braretra.models.contract.data.gate.Location
import io.reactivex.SingleSource
import java.util.Locale

/**
 * A blank IP is sent as null; any resolve error falls back to the stored russiaCountry and
 * languageId, so ApplyGeoLocation still runs.
 */
internal val GeoIpLocationMapper: (GeoIp) -> SingleSource<*> = {
    val userIP = it.userIP
    ApiBuilder.gateService
        .resolveCurrentCountry(if (userIP.isBlank()) null else userIP, Locale.getDefault().language)
        .onErrorReturn { Prefs.instance.run { Location(russiaCountry, languageId) } }
        .flatMap(ApplyGeoLocation)
}

/*
 * Stores the location's country in Prefs, then returns the gate service's language-selection call
 * for its language.
 */
package com.braretra

import com.braretra.models.contract.data.gate.Location
import io.reactivex.SingleSource

val ApplyGeoLocation: (Location) -> SingleSource<*> = {
    Prefs.instance.countryId = it.country
    ApiBuilder.gateService.selectLanguage(it.language, false)
}

/*
 * Wraps a country list; a missing items field decodes to an empty list.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CountriesGateResponse constructor(val items: List<Country> = emptyList()) : java.io.Serializable

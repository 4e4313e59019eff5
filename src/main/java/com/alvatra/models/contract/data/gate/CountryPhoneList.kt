/*
 * Wraps CountryPhone entries under data for kotlinx and Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CountryPhoneList(
    val data: List<CountryPhone>
) : java.io.Serializable

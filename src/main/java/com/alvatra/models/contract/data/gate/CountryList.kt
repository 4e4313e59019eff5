/*
 * Wraps a Country list under data for kotlinx and Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CountryList(
    val data: List<Country>
) : java.io.Serializable

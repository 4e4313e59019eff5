/*
 * Holds a country with an optional region, province and town, each null unless given. Region and
 * province share one type. The value can be serialized by both kotlinx and Java.
 */
package com.alvatra.models.contract.data.screenhelper

import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.Region
import com.alvatra.models.contract.data.gate.Town

import kotlinx.serialization.Serializable

@Serializable
data class CountryRegionTown(
    val country: Country,
    val region: Region? = null,
    val province: Region? = null,
    val town: Town? = null
): java.io.Serializable

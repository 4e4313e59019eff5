/*
 * Location selection that both kotlinx.serialization and java.io serialization can handle; only
 * country is required, while region, province and town default to null.
 */
package com.braretra.models.contract.data.screenhelper

import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.Region
import com.braretra.models.contract.data.gate.Town
import kotlinx.serialization.Serializable

@Serializable
data class CountryRegionTown(
    val country: Country,
    val region: Region? = null,
    val province: Region? = null,
    val town: Town? = null
) :
    java.io.Serializable

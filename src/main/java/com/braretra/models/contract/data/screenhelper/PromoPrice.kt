/*
 * Groups four nullable Price values into one record that kotlinx.serialization and Java
 * serialization can both handle.
 */
package com.braretra.models.contract.data.screenhelper

import com.braretra.models.contract.data.gate.Price
import kotlinx.serialization.Serializable

@Serializable
data class PromoPrice(
    val blackPrice: Price?,
    val catalogPrice: Price?,
    val points: Price?,
    val price: Price?,
) : java.io.Serializable

/*
 * Holds a service point's address, contact details and planned delivery window as plain strings,
 * serializable through both kotlinx.serialization and Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Every constructor field defaults to an empty string, so kotlinx decoding accepts input that
 * omits any of them; only the two planned delivery dates are var and can change after
 * construction.
 */
@Serializable
data class PointOfServiceAddress(
    val displayName: String = "",
    val postalCode: String = "",
    val streetName: String = "",
    val streetNumber: String = "",
    val building: String = "",
    val appartment: String = "",
    val townName: String = "",
    val townType: String = "",
    val countryName: String = "",
    val phone1: String = "",
    var planMaxDeliveryDate: String = "",
    var planMinDeliveryDate: String = "",
    val workTime: String = "",
    val email: String = "",
    val innerShortDisplayName: String = ""
) : java.io.Serializable {
    // Serialized, but not part of equals/hashCode/copy
    var userDeliveryPoint: DeliveryPoint? = null
}

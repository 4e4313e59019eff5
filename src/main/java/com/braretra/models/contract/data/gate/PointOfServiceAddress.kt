/*
 * Carries a point-of-service address and contact details as plain strings, marked for both
 * kotlinx.serialization and Java serialization; only the two planned delivery dates and the
 * attached delivery point can change after construction.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Every constructor field defaults to an empty string, so decoding tolerates absent keys and
 * PointOfServiceAddress() yields an all-blank address.
 */
@Serializable
data class PointOfServiceAddress(
    val displayName: String = "",
    val postalCode: String = "",
    val streetName: String = "",
    val streetNumber: String = "",
    val building: String = "",
    val appartment: String = "",
    val townCode: String = "",
    val townName: String = "",
    val townType: String = "",
    val countryName: String = "",
    val phone1: String = "",
    var planMaxDeliveryDate: String = "",
    var planMinDeliveryDate: String = "",
    val workTime: String = "",
    val email: String = ""
) : java.io.Serializable {
    // Serialized, but not part of equals/hashCode/copy/toString
    var userDeliveryPoint: DeliveryPoint? = null
}

/*
 * Holds one address as an immutable value: town, carrier, country code and default flag are
 * required, while street and unit details may be null.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be left out when decoding. The class also implements
 * java.io.Serializable, so Java serialization can carry it too.
 */
@Serializable
data class PointAddressBody(
    val townId: Long,
    val postCode: String?,
    val carrierId: Long,
    val street: String?,
    val house: String? = null,
    val block: String? = null,
    val flat: String? = null,
    val makeDefault: Boolean,
    val street1: String? = null,
    val street2: String? = null,
    val comment: String? = null,
    val countryCode: String
): java.io.Serializable

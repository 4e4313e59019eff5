/*
 * Holds one address record as an immutable value that kotlinx.serialization can encode and decode
 * and that Java object serialization can also write.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoded input may omit any field: text falls back to an empty
 * string, while the nullable flags and nested objects stay null, keeping a missing flag distinct
 * from false.
 */
@Serializable
data class Address(
    val companyName: String = "",
    val country: Country? = null,
    val defaultAddress: Boolean? = null,
    val email: String = "",
    val firstName: String = "",
    val formattedAddress: String = "",
    val id: String = "",
    val lastName: String = "",
    val line1: String = "",
    val line2: String = "",
    val phone: String = "",
    val postalCode: String = "",
    val region: Region? = null,
    val shippingAddress: Boolean? = null,
    val title: String = "",
    val titleCode: String = "",
    val town: String = "",
    val visibleInAddressBook: Boolean? = null,
    val streetName: String = "",
    val displayName: String = "",
    val building: String = "",
    val streetNumber: String = "",
    val appartment: String = "",
    val townName: String = "",
    val townCode: String = "",
    val townType: String = "",
    val countryName: String = ""
): java.io.Serializable

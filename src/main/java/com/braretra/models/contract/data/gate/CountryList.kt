/*
 * Wraps Country values in one object serializable by kotlinx.serialization and Java.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CountryList(val data: List<Country>): java.io.Serializable

/*
 * Wraps CountryPhone entries in a single data list for either serialization mechanism.
 */
package com.braretra.models.contract.data.gate

@kotlinx.serialization.Serializable
data class CountryPhoneList(
    val data: List<CountryPhone>,
): java.io.Serializable

/*
 * Holds a gate reply's country list.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * A missing items key decodes as an empty list.
 */
@Serializable
data class CountriesGateResponse(
  val items: List<Country> = emptyList(),
) : java.io.Serializable

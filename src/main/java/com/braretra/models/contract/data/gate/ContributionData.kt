/*
 * Carries one SSN string.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * With no default, decoding requires the ssn key.
 */
@Serializable
data class ContributionData(
  val ssn: String,
) : java.io.Serializable

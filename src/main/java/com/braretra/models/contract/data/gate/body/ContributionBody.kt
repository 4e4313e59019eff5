/*
 * Holds one ssn string, serializable through kotlinx.serialization and java.io.Serializable.
 */
package com.braretra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ContributionBody(val ssn: String) : java.io.Serializable

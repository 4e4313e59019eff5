/*
 * Carries an optional password; both kotlinx.serialization and Java serialization can handle it.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class DuplicateResponse(val password: String?) : java.io.Serializable

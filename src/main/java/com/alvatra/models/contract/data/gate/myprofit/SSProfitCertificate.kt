/*
 * Holds a name and a url string pair that kotlinx.serialization can encode and decode.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSProfitCertificate(
  val name: String,
  val url: String
)

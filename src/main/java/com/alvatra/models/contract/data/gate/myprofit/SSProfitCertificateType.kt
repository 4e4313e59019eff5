/*
 * Has the same two string fields as SSProfitCertificate, but as a distinct serializable type.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSProfitCertificateType(
  val name: String,
  val url: String
)

/*
 * Wraps SSProfitCertificate entries in one serializable object, under the field name certificates.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSProfitCertificatesList(
  val certificates: List<SSProfitCertificate>
)

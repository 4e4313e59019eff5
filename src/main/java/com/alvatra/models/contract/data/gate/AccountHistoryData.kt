/*
 * Wraps a nullable list of account transactions for both kotlinx and Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AccountHistoryData(
  val data: List<AccountTransaction>?,
) : java.io.Serializable

/*
 * Wraps a nullable AccountTransaction list for kotlinx and Java serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AccountHistoryData(
    val data: List<AccountTransaction>?
) : java.io.Serializable

/*
 * Bundles cart entries with categories; neither list has a default, so both must be supplied.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class LeaderCarts(
    val leaderCarts: List<LeaderCartLight>,
    val leaderCategories: List<Category>,
) : java.io.Serializable

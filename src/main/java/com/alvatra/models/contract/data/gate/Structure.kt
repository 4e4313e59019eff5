/*
 * Carries one page of structure items; items are required, pagination may be null.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Structure(
    val items: List<ConsInStructure>,
    val pagination: Pagination?
) : java.io.Serializable

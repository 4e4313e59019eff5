/*
 * Pairs a region id with its name to fulfil BaseRegion, serializable through kotlinx and Java
 * serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Region(
    override val id: Long,
    override val name: String,
) : BaseRegion, java.io.Serializable

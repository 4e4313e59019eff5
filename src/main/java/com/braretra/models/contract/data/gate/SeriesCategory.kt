/*
 * Category record holding an id, a name and a count, serializable by kotlinx.serialization and
 * Java serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class SeriesCategory(
    val id: String,
    val name: String,
    val count: Int
) : java.io.Serializable

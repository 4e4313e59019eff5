/*
 * Describes one ladder rank: a required name plus an optional period and image URL, serializable
 * by kotlinx.serialization and Java.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class LadderRank(val name: String,
                      val period: String?,
                      val imageUrl: String?
                      ): java.io.Serializable

/*
 * Holds current volume, rank and rate figures next to their previous values in one serializable
 * record.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Every field is a non-null String with no default, so kotlinx decoding fails if any key is
 * missing.
 */
@Serializable
data class BusinessData(
    val personalVolume: String,
    val personalGroupVolume: String,
    val groupVolume: String,
    val rank: String,
    val rate: String,
    val personalVolumeOld: String,
    val personalGroupVolumeOld: String,
    val groupVolumeOld: String,
    val rankOld: String,
    val rateOld: String
) : java.io.Serializable

/*
 * Holds sixteen string fields of scores, ranks and rates, each paired with a Prev counterpart, so
 * that one object can be encoded by kotlinx.serialization or passed through Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Every field has a default value, so kotlinx decoding accepts input that leaves out any of these
 * keys.
 */
@Serializable
data class BusinessData(
    val selfScore: String = "",
    val selfGroupScore: String = "",
    val groupScore: String = "",
    val rank: String = "",
    val rate: String = "",
    val selfScorePrev: String = "",
    val selfGroupScorePrev: String = "",
    val groupScorePrev: String = "",
    val rankPrev: String = "",
    val ratePrev: String = "",
    val selfScoreWellness: String = "",
    val selfScoreWellnessPrev: String = "",
    val groupScoreWellness: String = "",
    val groupScoreWellnessPrev: String = "",
    val selfGroupScoreWellness: String = "",
    val selfGroupScoreWellnessPrev: String = ""
) : java.io.Serializable

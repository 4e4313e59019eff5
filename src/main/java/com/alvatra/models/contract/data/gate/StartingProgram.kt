/*
 * Carries a starting program's title, link, steps, progress values and optional texts,
 * serializable by kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * kotlinx needs StartingProgramStep to be serializable as well, or this class fails to compile.
 */
@Serializable
data class StartingProgram(
    val title: String,
    val infoLink: String,
    val steps: List<StartingProgramStep>,
    val progressTitle: String?,
    val progressDescriptionLabel: String?,
    val progressDescriptionData: String?,
    val progress1: Float,
    val progress2: Float?,
    val giftMessage: String?
) : java.io.Serializable

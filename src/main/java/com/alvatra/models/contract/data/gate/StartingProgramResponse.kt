/*
 * Holds an enable flag and nullable program data, serializable by kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class StartingProgramResponse(
    val enable: Boolean,
    val data: StartingProgram?
) : java.io.Serializable

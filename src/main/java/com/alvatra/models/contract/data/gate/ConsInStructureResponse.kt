/*
 * Holds a success flag that defaults to true, plus a nullable title and a nullable parent list; it
 * can be serialized by kotlinx and by Java.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ConsInStructureResponse(
    val success: Boolean = true,
    val rcpTitle: ConsTitle?,
    val parents: List<ConsParent>?
) : java.io.Serializable

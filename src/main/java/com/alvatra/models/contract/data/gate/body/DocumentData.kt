/*
 * Document number, with a type that defaults to empty and a serial that defaults to null.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
class DocumentData(
    val number:String,
    val type:String = "",
    val serial:String? = null
) : java.io.Serializable

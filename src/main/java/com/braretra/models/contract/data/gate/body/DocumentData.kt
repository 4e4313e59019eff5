/*
 * Document number with an optional type and serial, serializable both ways.
 */
package com.braretra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
class DocumentData(
    val number: String,
    val type: String = "",
    val serial: String? = null
) : java.io.Serializable

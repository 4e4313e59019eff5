/*
 * Pairs a document number with a type string that defaults when omitted.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * A plain class rather than a data class, so instances compare by identity.
 */
@Serializable
class DocumentData(
    val documentNumber: String,
    val documentType: String = "tur_tcnumber",
) : java.io.Serializable

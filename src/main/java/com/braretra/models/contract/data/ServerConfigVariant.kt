/*
 * Pairs a gate URL with a partner URL; marked Java-serializable only, not for kotlinx.
 */
package com.braretra.models.contract.data

import java.io.Serializable

data class ServerConfigVariant(
    val gateUrl: String,
    val partnerUrl: String
) : Serializable

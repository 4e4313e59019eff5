/*
 * Holds a list of Town entries that kotlinx.serialization or Java serialization can carry.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * A missing items field decodes as an empty list.
 */
@Serializable
public data class TownResponse(val items: List<Town> = emptyList()) : java.io.Serializable

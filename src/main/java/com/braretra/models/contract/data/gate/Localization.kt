/*
 * Carries baseProperties as LocalItem entries, serializable by kotlinx and Java.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
class Localization(
    val baseProperties: List<LocalItem>
) : java.io.Serializable

/*
 * Wraps a list of key/value text items, serializable by kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
class Localization(
    val baseProperties: List<LocalItem>,
) : java.io.Serializable

/*
 * Holds an article code with an optional name and error, serializable by both
 * kotlinx.serialization and Java.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class ArtSearchErrorItem(
    val art: String?,
    val name: String? = null,
    val error: String? = null,
) : Serializable

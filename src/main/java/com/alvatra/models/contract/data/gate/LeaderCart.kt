/*
 * Holds a required code and title; image and text default to null and entries to an empty list
 * when left out.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class LeaderCart(
    val code: String,
    val title: String,
    val image: Image? = null,
    val text: String? = null,
    val entries: List<AbstractOrderEntry> = listOf(),
) : java.io.Serializable

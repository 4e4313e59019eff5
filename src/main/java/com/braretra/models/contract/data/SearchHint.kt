/*
 * Holds a search hint's title and a loading flag, false unless given; serializable by kotlinx and
 * Java.
 */
package com.braretra.models.contract.data

import kotlinx.serialization.Serializable

@Serializable
data class SearchHint(
    val title: String,
    val isLoading: Boolean = false
) : java.io.Serializable

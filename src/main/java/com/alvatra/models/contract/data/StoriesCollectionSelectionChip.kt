/*
 * Selectable chip with a title and a key; `selected` is mutable and starts false.
 */
package com.alvatra.models.contract.data

import kotlinx.serialization.Serializable

@Serializable
data class StoriesCollectionSelectionChip (
    val title: String,
    val key: String,
    var selected: Boolean = false
) : java.io.Serializable

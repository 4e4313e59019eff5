/*
 * Pairs category entries with periods; either list may be null, which is distinct from empty.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class StoriesCollection(
    val categoriesList: List<StoriesCategory>?,
    val periods: List<StoriesPeriod>?
) : java.io.Serializable

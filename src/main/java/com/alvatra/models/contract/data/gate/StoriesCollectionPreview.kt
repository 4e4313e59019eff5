/*
 * Summarizes a collection as image strings plus two counts; unlike the other models here, no field
 * is nullable.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class StoriesCollectionPreview(
    val images: List<String>,
    val numberOfStories: Int,
    val numberOfUnpackings: Int
) : java.io.Serializable

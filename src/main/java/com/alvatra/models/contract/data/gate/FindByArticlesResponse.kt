/*
 * Wraps one ArtSearchResultData under a data property, serializable by both kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate

@kotlinx.serialization.Serializable
data class FindByArticlesResponse(val data: ArtSearchResultData) : java.io.Serializable

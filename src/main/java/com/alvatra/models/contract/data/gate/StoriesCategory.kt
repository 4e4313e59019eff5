/*
 * Holds one category entry that both kotlinx.serialization and Java serialization can handle;
 * every field is nullable.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class StoriesCategory(
    val name: String?,
    val categoryId: String?,
    val selected: Boolean?
): java.io.Serializable

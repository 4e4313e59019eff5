/*
 * Records a story by name together with its isUnpacking flag; the id defaults to 0.
 */
package com.alvatra.models.contract.data.database

import java.io.Serializable

data class ShownStory(
        val id: Long = 0L,
        val name: String,
        val isUnpacking: Boolean
) : Serializable

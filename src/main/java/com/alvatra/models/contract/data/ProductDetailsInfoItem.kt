/*
 * Holds one named product detail section, Java-serializable.
 */
package com.alvatra.models.contract.data

import java.io.Serializable

/**
 * Only expanded is mutable; other fields are fixed at construction.
 */
data class ProductDetailsInfoItem(
    val name: String,
    val content: String,
    val middleContent: String? = null,
    val sizeTable: Table? = null,
    val countryOfOrigin: String? = null,
    var expanded: Boolean = false,
    val isShowUsFda: Boolean = false
) : Serializable

/*
 * Holds a serializable details entry; expanded is its only mutable field, so it can toggle after
 * creation.
 */
package com.braretra.models.contract.data

import java.io.Serializable

data class ProductDetailsInfoItem(
    val name: String,
    val content: String,
    val middleContent: String? = null,
    val sizeTable: Table? = null,
    val countryOfOrigin: String? = null,
    var expanded: Boolean = false,
    val isShowUsFda: Boolean = false
) : Serializable

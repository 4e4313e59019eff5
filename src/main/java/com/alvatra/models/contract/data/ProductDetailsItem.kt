/*
 * A label and name detail row whose listener defaults to a do-nothing lambda.
 */
package com.alvatra.models.contract.data

import java.io.Serializable

data class ProductDetailsItem(
    val label: String,
    val name: String,
    val clickable: Boolean,
    val listener: () -> Unit = {}
) : Serializable

/*
 * Pairs a label and a name with a clickable flag and a listener that defaults to doing nothing.
 */
package com.braretra.models.contract.data

import java.io.Serializable

data class ProductDetailsItem(
    val label: String,
    val name: String,
    val clickable: Boolean,
    val listener: () -> Unit = {}
): Serializable

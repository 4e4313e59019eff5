/*
 * Immutable label and value pair whose flags default to not copied, separator shown and not a
 * button.
 */
package com.braretra.models.contract.data.screenhelper

data class TransactionItem(
    val label: String,
    val value: String,
    val isCopied: Boolean = false,
    val isSeparatorVisible: Boolean = true,
    val isButton: Boolean = false
) : java.io.Serializable

/*
 * Describes one label and value row; by default it is not copied, shows a separator and is not a
 * button.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class TransactionItem(
    val label: String,
    val value: String,
    val isCopied: Boolean = false,
    val isSeparatorVisible: Boolean = true,
    val isButton: Boolean = false,
) : Serializable

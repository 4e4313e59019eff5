/*
 * Holds an optional label and icon for a toast action, plus the callback to run on click.
 */
package com.alvatra.models.contract.data

import java.io.Serializable

data class ToastButton(val name: String? = null,
                       val icon: Int? = null,
                       val onClick: () -> Unit) : Serializable

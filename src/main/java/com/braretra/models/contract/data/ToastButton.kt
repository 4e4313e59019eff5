/*
 * Describes a toast button: optional name and icon, both null by default, plus a required click
 * callback.
 */
package com.braretra.models.contract.data

import java.io.Serializable

data class ToastButton(
    val name: String? = null,
    val icon: Int? = null,
    val onClick: () -> Unit
) : Serializable

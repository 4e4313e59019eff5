/*
 * Immutable serializable pair of title and link strings, neither of them nullable.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class InviteLink(
    val title: String,
    val link: String,
) : Serializable

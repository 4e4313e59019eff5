/*
 * Carries a review comment with optional date and principal, serializable by kotlinx and Java.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Review(
    val comment: String = "",
    val date: String? = null,
    val principal: Principal? = null
) : java.io.Serializable

/*
 * Carries a recipient's first and last name as one Serializable value.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class OrderRecipientHelper(
    val firstName: String,
    val lastName: String
): Serializable

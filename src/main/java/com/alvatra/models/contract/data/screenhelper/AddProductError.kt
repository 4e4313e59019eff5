/*
 * Holds an id, message, name and art as java.io.Serializable.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class AddProductError(
    val id: String,
    val message: String,
    val name: String,
    val art: String
) : Serializable

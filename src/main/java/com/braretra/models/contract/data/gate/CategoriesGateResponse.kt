/*
 * Holds a list of TopCategory values, serializable by both kotlinx and Java.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CategoriesGateResponse(
    val categories: List<TopCategory>
) : java.io.Serializable

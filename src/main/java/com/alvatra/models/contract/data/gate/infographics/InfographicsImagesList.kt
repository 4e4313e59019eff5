/*
 * Serializable wrapper that carries a list of infographic images under an images field.
 */
package com.alvatra.models.contract.data.gate.infographics

import kotlinx.serialization.Serializable

@Serializable
data class InfographicsImagesList(val images: List<InfographicsImage>)

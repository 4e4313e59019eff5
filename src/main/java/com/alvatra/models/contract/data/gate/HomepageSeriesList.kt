/*
 * Holds a homepage series list, serializable by kotlinx and Java; defaults empty.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HomepageSeriesList(
    val series: List<SeriesModel> = emptyList(),
) : java.io.Serializable

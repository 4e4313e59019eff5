package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Represents a homepage series section.
 */
@Serializable
data class HomepageSeries(
    val seriesList: HomepageSeriesList,
    val deepLink: String? = null
) : HomepageContent

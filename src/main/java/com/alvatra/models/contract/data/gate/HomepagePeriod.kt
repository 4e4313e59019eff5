/*
 * Wraps one Period as a HomepageContent entry, serializable with kotlinx.serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HomepagePeriod(
    val period: Period
) : HomepageContent

/*
 * Wraps one period so it can serve as a homepage component.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PeriodItem(val period: Period) : java.io.Serializable, HomepageComponent

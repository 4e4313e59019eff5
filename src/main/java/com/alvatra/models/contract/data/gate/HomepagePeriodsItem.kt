/*
 * Serializable homepage entry whose components are period items, implementing HomepageItem.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HomepagePeriodsItem(override val components: List<PeriodItem>) : HomepageItem

package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Секция стартового экрана с [PeriodItem]
 */
@Serializable
data class HomepagePeriodsItem(
    override val position: String,
    override val components: List<PeriodItem>
) : HomepageItem

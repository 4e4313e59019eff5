/*
 * Groups three lists of UpsalePromotionListProduct from a promotion search; each list defaults to
 * empty when absent, so callers need no null checks.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PromotionSearchPage(
    val results: List<UpsalePromotionListProduct> = emptyList(),
    val applied: List<UpsalePromotionListProduct> = ArrayList(),
    val correctedResults: List<UpsalePromotionListProduct> = ArrayList()
) : java.io.Serializable

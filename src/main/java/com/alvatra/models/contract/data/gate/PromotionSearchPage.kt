/*
 * Carries one page of promotion search output as three product lists, optional pagination and sort
 * options.
 */
package com.alvatra.models.contract.data.gate

import com.alvatra.models.contract.data.screenhelper.Sort
import kotlinx.serialization.Serializable

/**
 * Defaults let decoding leave absent fields empty or null.
 */
@Serializable
data class PromotionSearchPage(
    val results:MutableList<UpsalePromotionListProduct> = ArrayList(),
    val applied:MutableList<UpsalePromotionListProduct> = ArrayList(),
    val correctedResults:MutableList<UpsalePromotionListProduct> = ArrayList(),
    var pagination: Pagination? = null,
    val sorts: List<Sort> = listOf()
): java.io.Serializable

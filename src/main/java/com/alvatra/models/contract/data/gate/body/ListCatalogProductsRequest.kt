/*
 * Describes a kotlinx-serializable catalog product listing query in which only baseStore,
 * priceGroup and nextPeriodPrice must be supplied and every other field has a default.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

/**
 * The list defaults differ: tags, properties and categories default to empty lists, but codes
 * defaults to null, and virtual defaults to ALL.
 */
@Serializable
data class ListCatalogProductsRequest(
    val baseStore: String,
    val priceGroup: String,
    val promoId: String? = null,
    val nextPeriodPrice: Boolean,
    val vip: String? = null,
    val inStock: Boolean? = null,
    val baseProduct: Boolean? = null,
    val text: String? = null,
    val tags: List<String>? = emptyList(),
    val properties: List<String>? = emptyList(),
    val categories: List<String>? = emptyList(),
    val priceMin: Int? = null,
    val priceMax: Int? = null,
    val sort: String? = null,
    val type: String? = null,
    val virtual: String = "ALL",
    val codes: List<String>? = null
)

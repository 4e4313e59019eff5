package com.alvatra.models.contract.data.gate

/**
 * The search results hold the products of listProducts and listRecommendProducts.
 */
typealias ProductInformation = Product

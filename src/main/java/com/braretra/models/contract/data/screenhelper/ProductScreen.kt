/*
 * Three product screen variants, whose ordinals follow declaration order with PRODUCT_DETAILS
 * first.
 */
package com.braretra.models.contract.data.screenhelper

enum class ProductScreen {
    PRODUCT_DETAILS,
    PRODUCT_DETAILS_SHEET,
    FAST_BUY,
}

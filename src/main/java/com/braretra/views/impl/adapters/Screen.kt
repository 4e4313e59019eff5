/*
 * Lists three screen values, PRODUCT_DETAILS, PRODUCT_DETAILS_SHEET and FAST_BUY, as a closed set.
 */
package com.braretra.views.impl.adapters

enum class Screen {
    PRODUCT_DETAILS, PRODUCT_DETAILS_SHEET, FAST_BUY
}

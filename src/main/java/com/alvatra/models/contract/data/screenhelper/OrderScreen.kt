/*
 * Names the three order screens a caller can switch between: LIST, SPLIT, DETAIL.
 */
package com.alvatra.models.contract.data.screenhelper

enum class OrderScreen {
    LIST, SPLIT, DETAIL
}

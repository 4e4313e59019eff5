/*
 * Lists the five bottom menu entries; their order sets each ordinal.
 */
package com.alvatra.models.contract.data.screenhelper

enum class BottomMenu {
    HOME,
    GOODS,
    CART,
    CATALOG,
    PROFILE
}

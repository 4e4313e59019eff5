/*
 * Lists five bottom menu entries, with ordinals running from HOME at 0 to PROFILE at 4.
 */
package com.braretra.models.contract.data.screenhelper

enum class BottomMenu {
    HOME,
    GOODS,
    CART,
    CATALOG,
    PROFILE,
}

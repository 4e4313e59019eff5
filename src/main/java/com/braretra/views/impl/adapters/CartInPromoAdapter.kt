/*
 * Configures CartAdapter as a read-only list of cart entries for promo screens. It passes the
 * caller's flags and callbacks through unchanged and always sets isSet to false and isNotEdit to
 * true.
 */
package com.braretra.views.impl.adapters

import com.braretra.models.contract.data.gate.AbstractOrderEntry

/**
 * Only setInFavorites, showAutoOrder and showProductScreen must be given. The other flags and
 * callbacks have defaults, so they can be left out: hasNoPriceLimit then returns false, and the
 * promo-detail and replace callbacks do nothing.
 */
class CartInPromoAdapter(
    isOrderSheet: Boolean = false,
    isShowAvailablePromo: Boolean = true,
    isSplit: Boolean = false,
    setInFavorites: (AbstractOrderEntry, Boolean) -> Unit,
    hasNoPriceLimit: () -> Boolean = { false },
    showPromoDetail: (promoId: String) -> Unit = {},
    onReplace: (entry: AbstractOrderEntry) -> Unit = { _ -> },
    showAutoOrder: (AbstractOrderEntry) -> Unit,
    showProductScreen: (index: AbstractOrderEntry) -> Unit,
) : CartAdapter(
    isOrderSheet = isOrderSheet,
    isSplit = isSplit,
    isSet = false,
    isNotEdit = true,
    isShowAvailablePromo = isShowAvailablePromo,
    setInFavorites = setInFavorites,
    hasNoPriceLimit = hasNoPriceLimit,
    showPromoDetail = showPromoDetail,
    onReplace = onReplace,
    showAutoOrder = showAutoOrder,
    showProductScreen = showProductScreen,
)

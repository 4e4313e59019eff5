package com.alvatra.views.impl.adapters

import com.alvatra.models.contract.data.gate.AbstractOrderEntry

/**
 * CartAdapter preset for promotion products: checkboxes are always off and isProductInPromo is
 * always on.
 */
class CartInPromoAdapter(
    isOrderSheet: Boolean = false,
    isShowAvailablePromo: Boolean = true,
    isSplit: Boolean = false,
    setInFavorites: (AbstractOrderEntry, Int) -> Unit,
    hasNoPriceLimit: () -> Boolean = { false },
    showPromoDetail: (String) -> Unit = { _ -> },
    onReplace: (AbstractOrderEntry) -> Unit = {},
    showAutoOrder: (AbstractOrderEntry) -> Unit,
    showProductScreen: (AbstractOrderEntry) -> Unit
) : CartAdapter(
    isOrderSheet,
    isShowAvailablePromo,
    isSplit,
    isCheckbox = false,
    isProductInPromo = true,
    setInFavorites = setInFavorites,
    showProductScreen = showProductScreen,
    hasNoPriceLimit = hasNoPriceLimit,
    showPromoDetail = showPromoDetail,
    onReplace = onReplace,
    showAutoOrder = showAutoOrder
)

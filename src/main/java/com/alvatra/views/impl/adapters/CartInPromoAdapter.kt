package com.alvatra.views.impl.adapters

import com.alvatra.models.contract.data.gate.AbstractOrderEntry

/**
 * CartAdapter preset for promotion products: selection is always off.
 */
class CartInPromoAdapter(
    useV2Price: Boolean,
    useRedStyle: Boolean = false,
    isLocked: Boolean = false,
    showSeparator: Boolean = false,
    showFooter: Boolean = false,
    showDeliveryPlan: Boolean = false,
    onSelect: (entry: AbstractOrderEntry) -> Unit = { _ -> },
    onQuantityChange: (entry: AbstractOrderEntry, quantity: Int) -> Unit,
    onRemove: (entry: AbstractOrderEntry) -> Unit,
    onEdit: (entry: AbstractOrderEntry, minQuantity: Int, maxQuantity: Int, multiplicityQuantity: Int, initialQuantity: Int) -> Unit,
    isOrderValid: () -> Boolean = { false },
    onPriceClick: (entry: AbstractOrderEntry) -> Unit = { _ -> },
    onDetail: () -> Unit = {},
    canShowPrice: () -> Boolean,
) : CartAdapter(
    useV2Price,
    useRedStyle,
    isLocked,
    false,
    showSeparator,
    showFooter,
    showDeliveryPlan,
    onSelect,
    onQuantityChange,
    onRemove,
    onEdit,
    isOrderValid,
    onPriceClick,
    onDetail,
    canShowPrice
)

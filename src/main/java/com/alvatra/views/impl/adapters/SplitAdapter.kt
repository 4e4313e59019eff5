/*
 * Order adapter that only passes its click listener to BaseOrderV4Adapter.
 */
package com.alvatra.views.impl.adapters

import com.alvatra.models.contract.data.gate.Order
import com.alvatra.views.impl.adapters.base.BaseOrderV4Adapter

class SplitAdapter(
    itemListener: (Order) -> Unit
) : BaseOrderV4Adapter(itemListener)

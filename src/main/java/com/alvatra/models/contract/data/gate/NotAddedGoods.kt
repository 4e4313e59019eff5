package com.alvatra.models.contract.data.gate

import com.alvatra.models.contract.data.screenhelper.AddProductError

/**
 * The not-added goods sheet lists the errors of a batch add, one per product.
 */
typealias NotAddedGoods = AddProductError

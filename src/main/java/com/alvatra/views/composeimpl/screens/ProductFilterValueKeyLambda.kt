package com.alvatra.views.composeimpl.screens

import com.alvatra.models.contract.data.gate.ProductFilterValue

// Content type of each list item; always null
class ProductFilterValueKeyLambda(private val items: List<ProductFilterValue>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Still throws IndexOutOfBoundsException for an index outside items.
        items[index]
        return null
    }
}

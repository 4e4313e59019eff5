/*
 * Three sort orders: DEFAULT, then descending and ascending by price.
 */
package com.braretra.models.contract.data.screenhelper

enum class SortType {
    DEFAULT,
    DESC_PRICE,
    ASC_PRICE
}

/*
 * Lists three orderings: DEFAULT, and descending or ascending by price.
 */
package com.alvatra.models.contract.data.screenhelper

enum class SortType {
    DEFAULT,
    DESC_PRICE,
    ASC_PRICE
}

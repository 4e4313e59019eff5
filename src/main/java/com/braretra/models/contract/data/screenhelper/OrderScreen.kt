/*
 * Names the order screens: list, split and detail views.
 */
package com.braretra.models.contract.data.screenhelper

enum class OrderScreen {
    LIST, SPLIT, DETAIL
}

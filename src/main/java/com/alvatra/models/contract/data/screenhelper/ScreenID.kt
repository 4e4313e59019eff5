package com.alvatra.models.contract.data.screenhelper

/**
 * Screens that are opened by id.
 */
enum class ScreenID {
    CART
}

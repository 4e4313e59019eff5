package com.alvatra.presenters.impl

/**
 * The request type that repeat-order additions report with their add-to-cart events.
 */
internal object YandexHelper {
    const val REQUEST_TYPE_REPEAT_ORDER = "REPEAT_ORDER"
}

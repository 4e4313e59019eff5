/*
 * Enumerates two toast kinds, NOT_IN_STOCK and MAX_COUNT, with no data.
 */
package com.alvatra.models.contract.data.screenhelper

enum class ToastType {
    NOT_IN_STOCK,
    MAX_COUNT,
}

/*
 * Lists two sharing-cart error kinds: the limit is exceeded, or the fifty warning.
 */
package com.alvatra.models.contract.data.screenhelper

enum class SharingCartErrorType{
    EXCEED_LIMIT,
    WARNING_FIFTY
}

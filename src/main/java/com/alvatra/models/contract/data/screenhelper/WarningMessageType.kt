/*
 * Enumerates two warning kinds, MIN_1000 and OTHER, with no attached data.
 */
package com.alvatra.models.contract.data.screenhelper

enum class WarningMessageType {
    MIN_1000,
    OTHER
}

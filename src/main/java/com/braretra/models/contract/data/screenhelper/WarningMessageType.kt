/*
 * Two constants, MIN_1000 and OTHER, with ordinals 0 and 1.
 */
package com.braretra.models.contract.data.screenhelper

enum class WarningMessageType {
    MIN_1000, OTHER
}

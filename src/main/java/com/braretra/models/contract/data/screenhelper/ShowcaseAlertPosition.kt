/*
 * Three positions; BOTH is its own constant, not a combination of TOP and BOTTOM.
 */
package com.braretra.models.contract.data.screenhelper

enum class ShowcaseAlertPosition {
    TOP,
    BOTTOM,
    BOTH
}

/*
 * Lists where a showcase alert can appear: top, bottom or both.
 */
package com.alvatra.models.contract.data.screenhelper

enum class ShowcaseAlertPosition {
    TOP,
    BOTTOM,
    BOTH
}

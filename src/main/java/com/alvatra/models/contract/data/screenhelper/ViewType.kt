/*
 * Pairs each view type with a fixed integer index: SINGLE is 0, MULTIPLE is 1.
 */
package com.alvatra.models.contract.data.screenhelper

enum class ViewType(val index: Int) {
    SINGLE(0),
    MULTIPLE(1),
}

/*
 * Four constants, CHECKBOX through OTHER, whose ordinals follow declaration order.
 */
package com.braretra.models.contract.data.screenhelper

enum class ReportType {
    CHECKBOX, TEXTVIEW, LIST, OTHER
}

/*
 * Serializable set of four form input kinds, encoded by constant name.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
enum class SSReportFormItemType {
    TEXTVIEW,
    LIST,
    CHECKBOX,
    DATE
}

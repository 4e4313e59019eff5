/*
 * Lists four report kinds, with OTHER after the three named ones.
 */
package com.alvatra.models.contract.data.screenhelper

enum class ReportType() {
    CHECKBOX,
    TEXTVIEW,
    LIST,
    OTHER
}

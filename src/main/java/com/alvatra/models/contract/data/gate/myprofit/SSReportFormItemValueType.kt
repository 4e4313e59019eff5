/*
 * Six constants; none carries data or behavior, so only the name distinguishes them.
 */
package com.alvatra.models.contract.data.gate.myprofit

enum class SSReportFormItemValueType {

    PERIODS, CURRENCIES,
    BOOLEAN, LOGIN,
    DATE_TODAY, DATE_30_DAYS_AGO
}

/*
 * Calls logCurrentPeriod on the business calendar's current period, skipping a null period.
 */
package com.braretra

import com.braretra.models.contract.data.gate.BusinessResponse

val CurrentBusinessPeriodApplier: (BusinessResponse) -> Unit = {
    it.calendar.currentPeriod?.run { logCurrentPeriod() }
}

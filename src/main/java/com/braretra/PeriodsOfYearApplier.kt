package com.braretra

import com.braretra.models.contract.data.gate.PeriodsOfYear

/**
 * Does nothing when there is no current period.
 */
val CurrentPeriodOfYearApplier: (PeriodsOfYear) -> Unit = {
    it.currentPeriod?.run { logCurrentPeriod() }
}

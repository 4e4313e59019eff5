/*
 * Wraps one Period so it can be used where a HomepageComponent is expected.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
class PeriodItem(
    val period: Period
) : java.io.Serializable, HomepageComponent

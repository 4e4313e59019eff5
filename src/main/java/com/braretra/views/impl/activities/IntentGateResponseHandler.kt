/*
 * Response callback that ignores the gate response and has no effect.
 */
package com.braretra.views.impl.activities

import com.braretra.models.contract.data.gate.GateResponse

internal object IntentGateResponseHandler : (GateResponse) -> Unit {

    override fun invoke(p1: GateResponse) = Unit
}

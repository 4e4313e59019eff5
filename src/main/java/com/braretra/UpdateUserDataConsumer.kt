/*
 * Records the current time as the last user info update; the response content is unused.
 */
package com.braretra

import com.braretra.models.contract.data.gate.GateResponse

internal object UpdateUserDataConsumer : (GateResponse) -> Unit {
    override operator fun invoke(user: GateResponse) {
        Prefs.userInfoLastUpdate = System.currentTimeMillis()
    }
}

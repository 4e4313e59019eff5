/*
 * Writes DataStore's compose flag into the shared ref, so callers read it from
 * composeEnabled.element after this returns.
 */
package com.alvatra.views.impl.activities

import com.alvatra.DataStore
import kotlin.jvm.internal.Ref

internal suspend fun setComposeEnabled(composeEnabled: Ref.BooleanRef) {
    composeEnabled.element = DataStore.instance.isComposeEnabled()
}

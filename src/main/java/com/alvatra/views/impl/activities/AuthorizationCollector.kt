/*
 * Forwards each Boolean emitted to it into the activity's isAuthorized field.
 */
package com.alvatra.views.impl.activities

import kotlinx.coroutines.flow.FlowCollector

class AuthorizationCollector(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) { activity.isAuthorized = value }
}

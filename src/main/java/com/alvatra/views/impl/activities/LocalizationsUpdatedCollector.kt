/*
 * Calls applyTransformers on the activity for every emission, ignoring the emitted true/false
 * value.
 */
package com.alvatra.views.impl.activities

import kotlinx.coroutines.flow.FlowCollector

class LocalizationsUpdatedCollector(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) { activity.applyTransformers() }
}

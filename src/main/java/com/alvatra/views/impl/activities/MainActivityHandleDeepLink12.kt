/*
 * File-private accessor that returns the possibly-null User held by DataStore's shared instance.
 */
package com.alvatra.views.impl.activities

import com.alvatra.DataStore
import com.alvatra.models.contract.data.gate.User

private suspend fun loadUserForDeepLink12(): User? = DataStore.instance.getUser()

/*
 * Stores the given flag under EMPLOYEE_HAS_ACCESS_V1 in the shared DataStore.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore

suspend fun setEmployeeHasAccess(hasAccess: Boolean) {
    DataStore.instance.setBoolean(DataStore.PreferencesKeys.EMPLOYEE_HAS_ACCESS_V1, hasAccess)
}

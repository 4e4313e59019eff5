/*
 * Stores the given user in Prefs, replacing any previously stored user.
 */
package com.braretra

import com.braretra.models.contract.data.gate.User

val SaveUserProfile: (User) -> Unit = {
    Prefs.instance.user = it
}

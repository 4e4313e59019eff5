/*
 * Sets the SDK identity to a JWT built from "v3", login and orgUnit, separated by '#'.
 */
package com.braretra.utils

import zendesk.core.JwtIdentity
import zendesk.core.Zendesk

object ZendeskUtils {

    fun setUserIdentity(login: String, orgUnit: String) {
        Zendesk.INSTANCE.setIdentity(JwtIdentity("v3#$login#$orgUnit"))
    }

}

package com.braretra.views.impl.providers

import com.lormero.sdk.provider.GibProvider

/**
 * The only override supplies this app's authority string to GibProvider.
 */
class GroupIBProvider : GibProvider() {
    // Authority of this provider for the Group-IB SDK
    override fun a(): String = "com.zaldelin.gib"
}

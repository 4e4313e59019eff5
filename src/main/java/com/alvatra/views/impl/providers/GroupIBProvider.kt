package com.alvatra.views.impl.providers

import com.lormero.sdk.provider.GibProvider

/**
 * Overrides only a(); all else is inherited from GibProvider.
 */
class GroupIBProvider : GibProvider() {
    // Authority under which the SDK's provider is registered
    override fun a(): String {
        return "com.example.gib"
    }
}

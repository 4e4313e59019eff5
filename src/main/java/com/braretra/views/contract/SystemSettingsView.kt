/*
 * View contract through which a settings screen receives server configuration choices, the install
 * ID, both tokens and version text.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView
import com.braretra.models.contract.data.ServerConfigVariant

interface SystemSettingsView : BaseView {

    /**
     * variants maps each selectable configuration to a string, and current marks the active one.
     */
    fun showServerConfigs(current: ServerConfigVariant, variants: Map<ServerConfigVariant, String>)

    fun showInstallId(installId: String)

    fun showAccessToken(token: String)

    fun showRefreshToken(token: String)

    fun showVersion(version: String)
}

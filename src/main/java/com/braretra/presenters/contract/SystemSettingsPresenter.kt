/*
 * Declares the presenter for SystemSettingsView. It provides click handlers for settings actions
 * such as language, environment, cache, reset, logout, version and update. Setters take the server
 * URL, a ServerConfigVariant and the debug-mode switch state from the view.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.ServerConfigVariant
import com.braretra.views.contract.SystemSettingsView

interface SystemSettingsPresenter : BasePresenter<SystemSettingsView> {

    fun onBackClick()

    fun onLanguageClick()

	fun onRestart()

	fun onAboutClick()

	fun onTestConnection()

	fun onEnvironmentClick()

	fun onSaveClick()

	fun onClearCacheClick()

	fun onResetClick()

	fun onLogoutClick()

	fun setServerUrl(url: String)

	fun setServerConfig(config: ServerConfigVariant)

	fun setDebugMode(checked: Boolean)

	fun onVersionClick()

	fun onUpdateClick()

}

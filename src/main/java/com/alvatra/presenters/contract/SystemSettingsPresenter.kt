/*
 * Declares the presenter type for SystemSettingsView as BasePresenter, adding no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.SystemSettingsView

interface SystemSettingsPresenter : BasePresenter<SystemSettingsView>

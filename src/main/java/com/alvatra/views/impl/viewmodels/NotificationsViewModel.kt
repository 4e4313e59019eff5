package com.alvatra.views.impl.viewmodels

import com.alvatra.compose.views.BaseViewModel

/**
 * Declares no members; only a distinct type over BaseViewModel.
 */
interface NotificationsViewModel : BaseViewModel

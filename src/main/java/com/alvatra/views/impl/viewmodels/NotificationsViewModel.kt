/*
 * Contract for a notifications screen: it exposes UI state as a StateFlow and offers list loading
 * and message-tap handling.
 */
package com.alvatra.views.impl.viewmodels

import com.alvatra.compose.views.BaseViewModel
import com.alvatra.models.contract.data.gate.Message
import com.alvatra.models.contract.data.state.NotificationsUiState
import kotlinx.coroutines.flow.StateFlow

interface NotificationsViewModel : BaseViewModel {
    fun loadList()
    fun getUiState(): StateFlow<NotificationsUiState>
    fun onMessageClick(message: Message)
}

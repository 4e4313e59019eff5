/*
 * Immutable notification-screen state, marked serializable for both kotlinx.serialization and
 * java.io.
 */
package com.alvatra.models.contract.data.state

import com.alvatra.models.contract.data.gate.Message
import kotlinx.serialization.Serializable

/**
 * Nothing here keeps the loading, load-more and empty-image flags mutually exclusive.
 */
@Serializable
data class NotificationsUiState(
    val messages: List<Message>,
    val isShowLoading: Boolean,
    val isShowLoadMore: Boolean,
    val dateFormat: String,
    val isShowEmptyImage: Boolean
) : java.io.Serializable

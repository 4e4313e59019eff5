package com.alvatra.views.impl.viewmodels.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.views.impl.utils.formatCountry
import com.alvatra.compose.views.BaseViewModelImpl
import com.alvatra.models.contract.data.gate.Message
import com.alvatra.models.contract.data.gate.body.UpdateMessageBody
import com.alvatra.models.contract.data.gate.body.UpdateMessageStatus
import com.alvatra.models.contract.data.screenhelper.MessageHelper
import com.alvatra.models.contract.data.state.NotificationsUiState
import com.alvatra.models.contract.services.ApiGateService
import com.alvatra.views.impl.viewmodels.NotificationsViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class NotificationsViewModelImpl(
    private val onDeeplink: (String) -> Unit,
    private val service: ApiGateService = ApiBuilder.gateService,
) : BaseViewModelImpl(),
    NotificationsViewModel {

    private val state = MutableStateFlow(NotificationsUiState(emptyList(), true, false, "", false))

    private var userId: Long = 0L
    private var phoneNumber: String = ""
    private var offset: Int = 0
    private var unreadCount: Int = 0

    init {
        getData()
    }

    private fun getData() {
        launch(true) {
            listOf(
                async {
                    val user = DataStore.getUser()
                    phoneNumber = user?.number!!
                    userId = user.id
                    unreadCount = DataStore.getMessageHelper()?.unreadCount ?: 0
                    // loadList reads phoneNumber, so it runs in this block only after the user
                    // fields are assigned.
                    loadList()
                },
                async { updateState(dateFormat = DataStore.getCountry().formatCountry()) },
            ).map { it.await() }
        }
    }

    override fun loadList() {
        launch(true) {
            val response = service.getMessages(phoneNumber, offset)
            val data = response.data
            val newList = state.value.messages + data
            if (state.value.isShowLoading) updateState(isShowLoading = false)

            // The empty image appears only when no messages were loaded across all pages.
            if (newList.isNotEmpty()) {
                updateState(messages = newList, isShowLoadMore = response.hasNextPage)
            } else updateState(isShowEmptyImage = true)
            // Offset advances by the received count, so the next page starts after the last
            // message; for example, 20 received from offset 0 makes the next request use offset
            // 20.
            offset += data.size

            // Newly received messages are reported as read and the unread counter is lowered
            val newStatus = data.filter { it.status == StatusType.NEW.toString() }
            if (newStatus.isNotEmpty()) {
                updateMessageStatuses(newStatus, StatusType.READED)
                // For example, 5 unread with 3 new in this page leaves 4 - 3... 5 - 3 = 2 passed
                // to DataStore.
                unreadCount -= newStatus.size
                DataStore.setMessageHelper(MessageHelper(unreadCount))
            }
        }
    }

    private fun updateMessageStatuses(messagesToUpdate: List<Message>, status: StatusType) {
        launch(true) {
            service.updateMessageStatuses(
                UpdateMessageBody(
                    userId,
                    messagesToUpdate.map { UpdateMessageStatus(it.messageId, status.toString()) }
                )
            )
        }
    }

    override fun getUiState(): StateFlow<NotificationsUiState> = state.asStateFlow()

    override fun onMessageClick(message: Message) {
        onDeeplink(message.action!!)
        updateMessageStatuses(listOf(message), StatusType.CLICKED)
    }

    /**
     * Defaults are read from the current state, so only the passed fields change.
     */
    private fun updateState(
        messages: List<Message> = state.value.messages,
        isShowLoading: Boolean = state.value.isShowLoading,
        isShowLoadMore: Boolean = state.value.isShowLoadMore,
        dateFormat: String = state.value.dateFormat,
        isShowEmptyImage: Boolean = state.value.isShowEmptyImage,
    ) = state.update {
        it.copy(
            messages = messages,
            isShowLoading = isShowLoading,
            isShowLoadMore = isShowLoadMore,
            dateFormat = dateFormat,
            isShowEmptyImage = isShowEmptyImage,
        )
    }

    /**
     * Constant names are sent to and compared with server status strings, so renaming them changes
     * those values.
     */
    enum class StatusType { NEW, READED, CLICKED }
}

/*
 * Immutable snapshot pairing an attempt count with whether the message was displayed.
 */
package cloud.galvenor.mobile_sdk.pushes.handler

internal data class MessageHandlingState(
    val attemptNumber: Int,
    val isMessageDisplayed: Boolean
)

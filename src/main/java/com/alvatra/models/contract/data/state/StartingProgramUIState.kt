/*
 * Immutable value holding a screen's failure flag, title, step labels, optional progress texts,
 * one required and one optional progress number, and an optional gift message.
 */
package com.alvatra.models.contract.data.state

import kotlinx.serialization.Serializable

/**
 * Both the kotlinx annotation and java.io.Serializable are present, so instances support kotlinx
 * encoding and Java serialization.
 */
@Serializable
data class StartingProgramUIState(
    val isFailed: Boolean,
    val screenTitle: String,
    val steps:List<String>,
    val progressTitle:String?,
    val progressMessageLabel:String?,
    val progressMessageData:String?,
    val progressFirst:Float,
    val progressSecond:Float?,
    val giftMessage:String?
): java.io.Serializable

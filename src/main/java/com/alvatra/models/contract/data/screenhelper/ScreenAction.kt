package com.alvatra.models.contract.data.screenhelper

/**
 * The steps of a screen request: START before it, SUCCESS with its result, FINISH after it.
 */
enum class ScreenAction {
    START,
    SUCCESS,
    FINISH
}

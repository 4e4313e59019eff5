package com.alvatra.models.contract.data.screenhelper

/**
 * One step of a screen request; data is set only with SUCCESS.
 */
data class ScreenData<T>(
    val screenAction: ScreenAction,
    val data: T? = null
)

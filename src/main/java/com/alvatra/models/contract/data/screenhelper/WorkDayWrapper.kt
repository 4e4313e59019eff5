package com.alvatra.models.contract.data.screenhelper

/**
 * Only breakTime may be null; name and time are always required.
 */
data class WorkDayWrapper(
    val name: String,
    val time: String,
    val breakTime: String?
) : Serializable

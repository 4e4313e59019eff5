/*
 * Holds name and time strings plus a break time that may be null.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class WorkDayWrapper(
    val name: String,
    val time: String,
    val breakTime: String?
) : Serializable

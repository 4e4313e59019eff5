/*
 * Serializable campaign snapshot: title, period and deadline text plus a refresh time.
 */
package com.alvatra.models.contract.data

import java.io.Serializable

class CurrentCampaign(
    val title: String,
    val period: String,
    val deadline: String,
    val refreshTime: Long
) : Serializable

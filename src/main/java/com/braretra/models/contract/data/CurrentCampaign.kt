/*
 * Bundles a campaign's title, period, deadline text and numeric refresh time.
 */
package com.braretra.models.contract.data

import java.io.Serializable

class CurrentCampaign(
        val title: String,
        val period: String,
        val deadline: String,
        val refreshTime: Long
) : Serializable

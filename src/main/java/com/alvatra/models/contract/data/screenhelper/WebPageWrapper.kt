/*
 * Holds a fixed URL and a scroll value that can be updated.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class WebPageWrapper(
    val url: String,
    var scroll: Int,
) : Serializable

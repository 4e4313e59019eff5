package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.models.contract.data.gate.ContentResponse
import com.alvatra.models.contract.data.gate.body.ContentBody

/**
 * With no stored user, the body carries a null number rather than failing before the request.
 */
suspend fun fetchContent(message: String): ContentResponse =
        ApiBuilder.gateService.getContent(
                ContentBody(
                        DataStore.instance.getLanguage().code,
                        DataStore.instance.getBaseStore(),
                        DataStore.instance.getUser()?.number,
                        message
                )
        )

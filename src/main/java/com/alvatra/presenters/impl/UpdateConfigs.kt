package com.alvatra.presenters.impl

import com.alvatra.models.contract.data.ServerConfigVariant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Runs the four config updates concurrently and waits for all of them
internal suspend fun CoroutineScope.updateConfigs(
    presenter: SystemSettingsPresenterImpl,
    serverConfigVariant: ServerConfigVariant
) =
    listOf(
        async { presenter.updateGateUrl(serverConfigVariant) },
        async { storeGateBaseUrl(serverConfigVariant) },
        async { storePartnerBaseUrl(serverConfigVariant) },
        async { resetConfigUpdate() }
    ).awaitAll()

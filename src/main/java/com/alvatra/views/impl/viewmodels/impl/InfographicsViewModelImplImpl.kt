/*
 * Backs the infographics screen. On creation, one coroutine fetches the item list and only then
 * reads the stored banner preference, so the banner stays hidden until the fetch returns. Opening
 * an item navigates to its image screen. The Telegram action opens the URL from the loaded
 * response in a custom tab. Hiding the banner updates the flow and persists the choice.
 */
package com.alvatra.views.impl.viewmodels.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.DataStore.PreferencesKeys
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.compose.views.BaseViewModelImpl
import com.alvatra.models.contract.data.gate.infographics.InfographicItemsResponse
import com.alvatra.models.contract.services.ApiGateService
import com.alvatra.views.impl.modules.InfographicsImages
import com.alvatra.views.impl.viewmodels.InfographicsViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InfographicsViewModelImplImpl : BaseViewModelImpl(), InfographicsViewModel {
    private val apiService: ApiGateService = ApiBuilder.gateService

    private val infographicItems = MutableStateFlow<InfographicItemsResponse?>(null)
    /**
     * A read-only view, so observers cannot replace the response.
     */
    override val infographics: StateFlow<InfographicItemsResponse?> get() = infographicItems
    override val bannerVisible = MutableStateFlow(false)

    init {
        launch {
            infographicItems.value = apiService.getInfographicItems()
            bannerVisible.value = DataStore.instance.isInfographicsBanner()
        }
    }

    override fun showTelegramChannel() {
        launch {
            // Does nothing while the items have not loaded yet.
            infographicItems.value?.let {
                IntentUtils.openCustomTab(it.telegramUrl)
            }
        }
    }

    override fun openInfographics(item: String) {
        navigate(InfographicsImages(item))
    }

    override fun hideBanner() {
        // Set before the launch so the banner disappears at once, without waiting for the
        // preference write.
        bannerVisible.value = false
        launch {
            DataStore.instance.setBoolean(
                PreferencesKeys.INFOGRAPHICS_SHOW_BANNER,
                false
            )
        }
    }
}

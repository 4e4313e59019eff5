/*
 * Contract for the infographics screen: state flows for the loaded items and banner visibility,
 * plus its three user actions.
 */
package com.alvatra.views.impl.viewmodels

import com.alvatra.compose.views.BaseViewModel
import com.alvatra.models.contract.data.gate.infographics.InfographicItemsResponse
import kotlinx.coroutines.flow.StateFlow

interface InfographicsViewModel : BaseViewModel {
    val infographics: StateFlow<InfographicItemsResponse?>
    val bannerVisible: StateFlow<Boolean>

    fun openInfographics(item: String)

    fun showTelegramChannel()

    fun hideBanner()
}

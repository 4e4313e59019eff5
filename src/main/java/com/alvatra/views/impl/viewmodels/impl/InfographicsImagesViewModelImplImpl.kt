/*
 * Holds the images generated for one infographic and shares them. generateInfographics asks the
 * gate service for images by id in a coroutine and publishes them through the images flow, which
 * starts empty. shareCert shares an image URL and then logs an analytics event with the screen
 * name.
 */
package com.alvatra.views.impl.viewmodels.impl

import com.alvatra.ApiBuilder
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.compose.views.BaseViewModel
import com.alvatra.compose.views.BaseViewModelImpl
import com.alvatra.models.contract.data.gate.infographics.InfographicsImage
import com.alvatra.models.contract.services.ApiGateService
import kotlinx.coroutines.flow.MutableStateFlow

class InfographicsImagesViewModelImplImpl : BaseViewModelImpl(), BaseViewModel {
    private val apiService: ApiGateService = ApiBuilder.gateService

    val images = MutableStateFlow(emptyList<InfographicsImage>())

    fun generateInfographics(id: String) {
        launch {
            val response = apiService.generateInfographics(id)
            // Each call replaces the whole list instead of appending to it.
            images.value = response.images
        }
    }

    fun shareCert(url: String, screenName: String) {
        launch {
            IntentUtils.shareImageByUrl(url)
            GAEvents.shareReport(screenName)
        }
    }
}

/*
 * Stands in for the infographics view model with a fixed response: the constructor decodes
 * TEST_DATA once and publishes it through a read-only flow. The action methods are empty, so
 * nothing a screen does changes state. Initializers and the init block run top to bottom, so json
 * must be declared above init.
 */
package com.alvatra.views.impl.viewmodels.mock

import com.alvatra.compose.views.BaseViewModelImpl
import com.alvatra.models.contract.data.gate.infographics.InfographicItemsResponse
import com.alvatra.views.impl.viewmodels.InfographicsViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Serves a fixed response parsed from TEST_DATA when constructed; the telegram link, item clicks
 * and hiding the banner do nothing.
 */
class InfographicsViewModelImplMock : BaseViewModelImpl(), InfographicsViewModel {

    /**
     * Starts as null and is replaced with the decoded response during construction.
     */
    private val infographicsState = MutableStateFlow<InfographicItemsResponse?>(null)
    /**
     * Exposed as a StateFlow so callers using the interface cannot write to it.
     */
    override val infographics: StateFlow<InfographicItemsResponse?>
        get() = infographicsState

    override fun showTelegramChannel() {}
    override fun openInfographics(item: String) {}

    /**
     * Starts as true, and hideBanner leaves it that way. Its declared type is MutableStateFlow, so
     * only a caller holding it as that type can change it.
     */
    override val bannerVisible = MutableStateFlow(true)
    override fun hideBanner() {}

    private val json = Json { configureJson() }

    /**
     * ignoreUnknownKeys skips JSON keys that the model lacks, and isLenient accepts relaxed
     * syntax. coerceInputValues swaps a null or unknown value for the field's default where the
     * field cannot hold it. encodeDefaults only affects encoding, which never happens here.
     */
    private fun JsonBuilder.configureJson() {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        encodeDefaults = false
    }

    /**
     * Runs after json is assigned. If TEST_DATA does not match the model, decoding throws and the
     * constructor fails.
     */
    init {
        infographicsState.value = json.decodeFromString(InfographicItemsResponse.serializer(), TEST_DATA)
    }

    companion object {
        /**
         * Holds three categories with one, two and one items, plus a telegramUrl. Exactly one item
         * has new set to true.
         */
        const val TEST_DATA = """{
    "categories": [
        {
            "categoryCode": "STAIRWAY",
            "label": "Лестница успеха",
            "items": [
                {
                    "code": "RANKS",
                    "label": "Ваше новое звание",
                    "image": {
                        "url": "https://storage.yandexcloud.net/cdn.example/images/ig_my_rank.png"
                    },
                    "categoryCode": "STAIRWAY",
                    "new": true
                }
            ]
        },
        {
            "categoryCode": "FINANCIAL",
            "label": "Финансовые достижения",
            "items": [
                {
                    "code": "INCOME_PERIOD",
                    "label": "Ваш доход за последний период",
                    "image": {
                        "url": "https://storage.yandexcloud.net/cdn.example/images/ig_my_profit_last_period.png"
                    },
                    "categoryCode": "FINANCIAL",
                    "new": false
                },
                {
                    "code": "INCOME_TOTAL",
                    "label": "Ваш доход за все время",
                    "image": {
                        "url": "https://storage.yandexcloud.net/cdn.example/images/ig_my_profit_all_time.png"
                    },
                    "categoryCode": "FINANCIAL",
                    "new": false
                }
            ]
        },
        {
            "categoryCode": "CURRENT_CATALOG",
            "label": "Текущий каталог",
            "items": [
                {
                    "code": "CATALOG_DAYS_LOST",
                    "label": "До конца каталога осталось ...",
                    "image": {
                        "url": "https://storage.yandexcloud.net/cdn.example/images/ig_default.png"
                    },
                    "categoryCode": "CURRENT_CATALOG",
                    "new": false
                }
            ]
        }
    ],
    "telegramUrl": "https://t.me/example_channel"
}"""
    }
}

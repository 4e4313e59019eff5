/*
 * Loads the data for the my-business screen. setInteractive sets the header title, then one
 * launched block starts the business and profit-banner gate requests in parallel with three local
 * blocks that read from DataStore and set the country label, the education flags and the marketing
 * flag. Both requests are awaited only after all three local blocks finish, so these fields are
 * set before a Result is built. Errors in the block go to the onError handler.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.getDeliveryDateShortFormat
import com.alvatra.getBusiness
import com.alvatra.models.contract.data.gate.BusinessData
import com.alvatra.models.contract.data.gate.BusinessResponse
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.MyProfitBanner
import com.alvatra.models.contract.data.gate.PeriodsOfYear
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.UrlConfig
import com.alvatra.presenters.contract.MyBusinessPresenter
import com.alvatra.views.contract.MyBusinessView
import com.zaldelin.R
import java.util.Calendar
import com.alvatra.arch.views.impl.utils.getDeliveryDateShortFormat
import unnamed.CallbackDispatcher
import unnamed.TaggedLambda2
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class MyBusinessPresenterImpl(val user: User) : BasePresenterImpl<MyBusinessView>(), MyBusinessPresenter {

    var periodsOfYear: PeriodsOfYear? = null

    var businessData: BusinessData? = null

    var data: MyProfitBanner? = null

    var country: Country? = null
    /**
     * Stays empty when no country is stored.
     */
    var countryLabel: String = ""
    var isRuRecent: Boolean = false
    var isEduVisible: Boolean = false
    var isMarketingEnabled: Boolean = false

    override fun setInteractive(isInteractive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.label_my_business), true)
        // Both results are stored only after every async block below has finished.
        // The calendar, the business data and the profit banner are stored and bound (kind 18).
        launch(onError = { CallbackDispatcher(18, this).invoke(it) }) {
            // Starting this before the local blocks lets the request overlap them.
            val deferredBusinessData = async {
                ApiBuilder.gateService.getBusiness()
            }
            val deferredData = async {
                ApiBuilder.gateService.getMyProfitBanner()
            }
            listOf(
                async {
                    country = DataStore.getCountry()
                    countryLabel = country?.getDeliveryDateShortFormat() ?: ""
                },
                async {
                    val isShow = DataStore.isNewEdu()
                    val isRu = DataStore.getLanguage().isRu
                    // A missing start time counts as 0, which skips the block and leaves
                    // isRuRecent and isEduVisible at their previous values.
                    val startEduTime = DataStore.getStartEduTime() ?: 0L
                    // A zero start time means the education period was never started
                    if (startEduTime != 0L) {
                        // This holds elapsed milliseconds, not days; diffDays converts it below.
                        val daysDifference = System.currentTimeMillis() - startEduTime
                        // A start time in the future gives a negative difference, so isRuRecent
                        // becomes false.
                        isRuRecent = isRu && daysDifference > -1
                        if (!isShow) {
                            isEduVisible = false
                        } else {
                            // Integer division truncates: 30.9 elapsed days gives 30 and keeps the
                            // block visible, while 31 days hides it.
                            val diffDays = daysDifference / (1000 * 60 * 60 * 24)
                            // The new education block is shown for 31 days after start
                            isEduVisible = diffDays < 31
                            if (!isEduVisible)
                                // Once the window has passed, the hidden state is persisted under
                                // IS_SHOW_NEW_EDU.
                                DataStore.setBoolean(DataStore.PreferencesKeys.IS_SHOW_NEW_EDU, false)
                        }
                    }
                },
                async {
                    val isNewAwards = DataStore.isNewAwards()
                    if (isNewAwards) {
                        // Marketing is enabled only while new awards are on and the current time
                        // is before a fixed cutoff. Calendar.set keeps the current time of day and
                        // the default time zone, and its month argument is zero-based.
                        isMarketingEnabled = System.currentTimeMillis().run {
                            this < Calendar.getInstance().apply { set(2026, 6, 15) }.timeInMillis
                        }
                    } else {
                        isMarketingEnabled = false
                    }
                }
            ).awaitAll()
            // The two responses are paired in request order and become the value of the launched
            // block.
            Result(deferredBusinessData.await(), deferredData.await())
        }
    }

    fun showMarketing() {
        // The marketing page opens with the config's language and ref (TaggedLambda2 15).
        launch(ProgressType.EXTERNAL_PROGRESS_NO_BACK, { TaggedLambda2(15).invoke(it) }) {
            DataStore.getUrlConfig()
        }
    }

    /**
     * Both properties are non-null, so a Result exists only when both gate requests returned a
     * response.
     */
    data class Result(val business: BusinessResponse, val profit: MyProfitBanner)
}

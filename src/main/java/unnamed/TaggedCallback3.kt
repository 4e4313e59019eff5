/*
 * Routes many unrelated framework and SDK callbacks through one class. Each instance holds a fixed
 * target and a kind byte, and each override casts target to the one type it expects, so pairing a
 * target with the wrong use fails with ClassCastException. Only accept, consume and
 * onFragmentResult read kind to pick a branch; the other overrides ignore it. The file-level
 * suppression lets the code reach non-public members such as the snapshot applyObservers list and
 * its lock. The callbacks cover snapshot observer removal, Firebase campaign responses, caption
 * SEI routing, FLAC seek conversion, fragment results fed to presenters and in-app dismissal
 * timing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.usage.UsageStatsManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.applyObservers
import androidx.compose.runtime.snapshots.lock
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.container.ReorderingBufferQueue
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.video.FixedFrameRateEstimator
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.ts.SeiReader

import cloud.galvenor.mobile_sdk.inapp.data.repositories.InAppRepositoryImpl
import cloud.galvenor.mobile_sdk.inapp.domain.InAppInteractorImpl
import cloud.galvenor.mobile_sdk.inapp.domain.models.OnInAppDismiss
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppMessageManagerImpl
import cloud.galvenor.mobile_sdk.inapp.presentation.view.InAppConstraintLayout
import cloud.galvenor.mobile_sdk.logger.GalvenorLoggerImpl
import cloud.galvenor.mobile_sdk.models.Timestamp
import cloud.galvenor.mobile_sdk.repository.GalvenorPreferences
import cloud.galvenor.mobile_sdk.utils.SystemTimeProvider

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.presenters.contract.Navigator
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.AddBatchErrorItem
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.screenhelper.AddBatchWrapper
import com.alvatra.models.contract.data.screenhelper.AddProductError
import com.alvatra.presenters.contract.PDFPresenter
import com.alvatra.presenters.contract.RefillTypesPresenter
import com.alvatra.presenters.contract.RegionSettingsAreaPresenter
import com.alvatra.presenters.contract.RestorePasswordPresenter
import com.alvatra.presenters.impl.BasePDFPresenterImpl
import com.alvatra.presenters.impl.KitListPresenterImpl
import com.alvatra.presenters.impl.LeaderCartsPresenterImpl
import com.alvatra.presenters.impl.LessonPresenterImpl
import com.alvatra.presenters.impl.OrderPhonePresenterImpl
import com.alvatra.presenters.impl.OrderRecipientPresenterImpl
import com.alvatra.presenters.impl.ProductsQuickSearchPresenterImpl
import com.alvatra.presenters.impl.RefillTypesPresenterImpl
import com.alvatra.presenters.impl.RestorePasswordPresenterImpl
import com.alvatra.presenters.impl.SplitPresenterImpl
import com.alvatra.utils.booleanToBundle
import com.alvatra.views.impl.fragments.KitListFragment
import com.alvatra.views.impl.fragments.LeaderCartsFragment
import com.alvatra.views.impl.fragments.LessonFragment
import com.alvatra.views.impl.fragments.OrderPhoneFragment
import com.alvatra.views.impl.fragments.OrderRecipientFragment
import com.alvatra.views.impl.fragments.PDFEduFragment
import com.alvatra.views.impl.fragments.PDFInvoiceFragment
import com.alvatra.views.impl.fragments.ProductsQuickSearchFragment
import com.alvatra.views.impl.fragments.RefillTypesFragment
import com.alvatra.views.impl.fragments.RegionSettingsAreaFragment
import com.alvatra.views.impl.fragments.RestorePasswordFragment
import com.alvatra.views.impl.fragments.SplitFragment
import com.zaldelin.R
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.inappmessaging.`CommonTypesProto$TriggeringCondition`
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager
import com.google.firebase.inappmessaging.internal.Logging
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector
import com.google.firebase.inappmessaging.internal.TestDeviceHelper
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.internal.firebase.inappmessaging.v1.`CampaignProto$ThickContent`
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.google.protobuf.Internal

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.K2
import io.appmetrica.analytics.impl.s2
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.Consumer

import java.io.Serializable
import java.util.ArrayList
import java.util.HashSet


/**
 * Shared callback implementation: [kind] selects the behaviour and [target] is the object it acts on.
 */
class TaggedCallback3(
    val kind: Byte,
    val target: Any,
) : BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer, DataSource.Factory, OnApplyWindowInsetsListener,
    OnInAppDismiss, Consumer<Any?>, FunctionWithThrowable<Any?, Any?>, FragmentResultListener, FixedFrameRateEstimator.Listener, FlowableOnSubscribe<Any?>, Deferred.DeferredHandler<AnalyticsConnector>, ObserverHandle {

    /**
     * Treats target as the apply observer that was registered and removes it from the shared
     * applyObservers, which ends its notifications.
     */
    override fun dispose() {
        val observer = target as (Set<Any>, androidx.compose.runtime.snapshots.Snapshot) -> Unit
        // The read and the reassignment of applyObservers both happen while holding lock, so a
        // concurrent registration or removal cannot interleave with this one and be lost.
        synchronized(lock) {
            applyObservers = applyObservers - observer
        }
    }

    /**
     * Both branches take a FetchEligibleCampaignsResponse. Kind 6 registers the event names that
     * trigger campaigns, and any other kind updates the test-device state.
     */
    override fun accept(p0: Any?) {
        when (kind.toInt()) {
            6 -> {
                val manager = target as AnalyticsEventsManager
                val response = p0 as FetchEligibleCampaignsResponse
                // A HashSet keeps each event name once, so two campaigns that share a trigger
                // event add a single entry.
                val hashSet = HashSet<String>()
                val iterator = response.t().iterator()
                while (iterator.hasNext()) {
                    val thickContent = iterator.next() as `CampaignProto$ThickContent`
                    for (triggeringCondition in thickContent.x()) {
                        // Conditions whose r().s() string is null or empty are skipped, because
                        // TextUtils.isEmpty is true for both.
                        if (!TextUtils.isEmpty(triggeringCondition.r().s())) {
                            hashSet.add(triggeringCondition.r().s())
                        }
                    }
                }
                if (hashSet.size > 50) {
                    Logging.b("Too many contextual triggers defined - limiting to 50")
                }
                Logging.a("Updating contextual triggers for the following analytics events: $hashSet")
                // The collected set is passed to registerEventNames on the manager's c field, even
                // when no names were found and the set is empty.
                manager.c.registerEventNames(hashSet)
            }

            else -> {
                // Any kind other than 6 lands here, so the target must be a TestDeviceHelper.
                val testDeviceHelper = target as TestDeviceHelper
                val response = p0 as FetchEligibleCampaignsResponse
                val sharedPreferencesUtils = testDeviceHelper.a
                // Once b is true this branch does nothing more, so a device that has been marked
                // is neither counted again nor rescanned here.
                if (!testDeviceHelper.b) {
                    // While c holds, d counts responses, and when d reaches 5, c is cleared and
                    // false is written under "fresh_install", which stops the counting. Example:
                    // starting at d = 3, two more responses make d equal 5 and clear the flag.
                    if (testDeviceHelper.c) {
                        val i = testDeviceHelper.d + 1
                        testDeviceHelper.d = i
                        if (i >= 5) {
                            testDeviceHelper.c = false
                            sharedPreferencesUtils.a("fresh_install", false)
                        }
                    }
                    // The scan stops at the first campaign whose u() is true. It then sets b,
                    // stores true under "test_device" and logs, and any later campaigns are not
                    // looked at.
                    val iterator = response.t().iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            break
                        }
                        if ((iterator.next() as `CampaignProto$ThickContent`).u()) {
                            testDeviceHelper.b = true
                            sharedPreferencesUtils.a("test_device", true)
                            Logging.b("Setting this device as a test device")
                            break
                        }
                    }
                }
            }
        }
    }

    override fun apply(p0: Any): Any? {
        return callHidden(K2::class.java, "b", target as s2, p0 as UsageStatsManager)
    }

    /**
     * Passes the SEI payload at timeUs to CeaUtil.consume together with the target's caption track
     * outputs. Kind 2 takes the outputs from a FragmentedMp4Extractor, and any other kind takes
     * them from a SeiReader.
     */
    override fun consume(timeUs: Long, data: ParsableByteArray) {
        when (kind.toInt()) {
            2 -> {
                val extractor = target as FragmentedMp4Extractor
                CeaUtil.consume(timeUs, data, extractor.ceaTrackOutputs)
            }
            else -> CeaUtil.consume(timeUs, data, (target as SeiReader).outputs)
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val flacStreamMetadata = target as FlacStreamMetadata
        // The time is multiplied before dividing so sub-second precision is kept. For example,
        // 1,500,000 µs at a 48000 Hz sample rate gives 72000. The result is clamped between 0 and
        // the last sample.
        return Util.constrainValue(timeUs * flacStreamMetadata.sampleRate / 1000000L, 0L, flacStreamMetadata.totalSamples - 1)
    }

    override fun subscribe(emitter: FlowableEmitter<Any?>) {
        (target as ProgrammaticContextualTriggerFlowableModule).a.javaClass
    }

    override fun onFrameRateEstimateChanged(frameRate: Float) {
        // The renderer stores a changed rate on its release helper and reapplies the surface
        // frame rate; the estimate is handed on either way.
        (target as MediaCodecVideoRenderer).onFrameRateEstimateChanged(frameRate)
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        InAppConstraintLayout.m(
            target as InAppConstraintLayout,
            v,
            insets,
        )
        // The insets are returned as received after InAppConstraintLayout.m has run, so this
        // listener consumes none of them.
        return insets
    }

    override fun createDataSource(): DataSource {
        return (readHidden(target, "a") as DataSource.Factory).createDataSource()
    }

    /**
     * Runs once the deferred AnalyticsConnector is available and stores the connector obtained
     * from the provider in the proxy's a field.
     */
    override fun handle(provider: Provider<AnalyticsConnector>) {
        (target as ProxyAnalyticsConnector).a = provider.get()
    }

    /**
     * Each kind maps a fragment result onto the presenter of the target fragment. Any kind not
     * listed falls to the final branch, which expects a SplitFragment.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind.toInt()) {
            9 -> {
                val kitListFragment = target as KitListFragment
                val adapter = kitListFragment.kitsAdapter
                // The adapter list is cleared first by submitting null. The presenter's paging
                // fields are then reset to page 0, with hasNextPage and reloadPending set to true.
                adapter.submitListWithCallback(
                    null,
                    DefaultValueSupplier2(7),
                )
                val presenter = kitListFragment.requirePresenter() as KitListPresenterImpl
                presenter.page = 0
                presenter.hasNextPage = true
                presenter.reloadPending = true
            }
            10 -> {
                val leaderCartsFragment = target as LeaderCartsFragment
                var errorItems: Any? = null
                // The batch result is read under the "result" key. Before API 33 the untyped
                // Bundle.get is used, and anything that is not an AddBatchWrapper becomes null.
                val addBatchResult =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Api33Compat.getAddBatchResult(result)
                    } else {
                        val any = result.get("result")
                        (if (any is AddBatchWrapper) any else null) as? Serializable
                    } as AddBatchWrapper?
                if (addBatchResult != null) {
                    errorItems = addBatchResult.data
                }
                // A missing wrapper, null data or an empty list all take the else branch and show
                // the all-goods-added toast. Only a non-empty error list opens the sheet.
                if (errorItems != null && !(errorItems as Collection<*>).isEmpty()) {
                    val leaderCartsPresenter = leaderCartsFragment.requirePresenter() as LeaderCartsPresenterImpl
                    val errorItems = errorItems as Iterable<AddBatchErrorItem>
                    // Each error item becomes one AddProductError: the entry's pk becomes the id,
                    // a blank message is replaced by the label_good_not_found string, and a null
                    // product name or art becomes "". Example: two failed entries produce a list
                    // of two that is passed to openNotAddedGoodsSheet.
                    val arrayList = ArrayList<AddProductError>(errorItems.count())
                    for (addBatchErrorItem in errorItems) {
                        arrayList.add(
                            AddProductError(
                                id = addBatchErrorItem.entry.pk.toString(),
                                message = addBatchErrorItem.message.ifBlank { leaderCartsPresenter.getString(R.string.label_good_not_found) },
                                name = addBatchErrorItem.entry.product.name.orEmpty(),
                                art = addBatchErrorItem.entry.product.art.orEmpty(),
                            )
                        )
                    }
                    (leaderCartsPresenter.navigationPresenter as BaseActivity)
                        .navigator
                        .openNotAddedGoodsSheet(arrayList)
                } else {
                    val leaderCartsPresenter = leaderCartsFragment.requirePresenter() as LeaderCartsPresenterImpl
                    leaderCartsPresenter.navigationPresenter.showToast(leaderCartsPresenter.getString(R.string.toast_all_goods_added), null, R.drawable.ic_check_green, null, true, true)
                }
            }
            // Kinds 11, 20 and 25 ignore the result bundle and only trigger one presenter action
            // each.
            11 -> {
                (((target as LessonFragment).requirePresenter())
                        as LessonPresenterImpl).showCertificate()
            }
            16 -> {
                val orderPhoneFragment = target as OrderPhoneFragment
                // A missing or wrongly typed "result" returns early and leaves the presenter
                // untouched.
                val countryPhoneResult =
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Api33Compat.getCountryPhoneResult(result)
                    } else {
                        val obj = result.get("result")
                        (if (obj is CountryPhone) obj else null) as? Serializable
                    } as CountryPhone?) ?: return
                val orderPhonePresenter =
                    orderPhoneFragment.requirePresenter() as OrderPhonePresenterImpl
                val countryPhone = orderPhonePresenter.countryPhone
                // The country is replaced and the phone cleared only when the country changes,
                // which includes the case where no country was set before, since null differs from
                // any result. Picking the same country again keeps the number already entered.
                if ((countryPhone?.country) != countryPhoneResult.country) {
                    orderPhonePresenter.countryPhone = countryPhoneResult
                    orderPhonePresenter.phone = ""
                }
            }
            17 -> {
                val orderRecipientFragment = target as OrderRecipientFragment
                val countryPhoneResult =
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Api33Compat.getCountryPhoneResult(result)
                    } else {
                        val obj = result.get("result")
                        (if (obj is CountryPhone) obj else null) as? Serializable
                    } as CountryPhone?) ?: return
                val orderRecipientPresenter = orderRecipientFragment.requirePresenter() as OrderRecipientPresenterImpl
                val countryPhone = orderRecipientPresenter.countryPhone
                // Follows the same rule as kind 16, but the phone is cleared on a copy of the
                // recipient. When there is no recipient, the field stays null.
                if (countryPhone?.country != countryPhoneResult.country) {
                    orderRecipientPresenter.countryPhone = countryPhoneResult
                    val recipient = orderRecipientPresenter.recipient
                    orderRecipientPresenter.recipient = recipient?.copy(phone = "")
                }
            }
            18 -> {
                val fragment = target as PDFEduFragment
                val presenter = fragment.requirePresenter() as PDFPresenter
                // getBoolean yields false when the "result" key is absent, and that value is
                // passed to loadFile. Kind 19 does the same for the invoice fragment.
                val result = result.getBoolean("result")
                (presenter as BasePDFPresenterImpl).loadFile(result)
            }
            19 -> {
                val fragment = target as PDFInvoiceFragment
                val presenter = fragment.requirePresenter() as PDFPresenter
                val result = result.getBoolean("result")
                (presenter as BasePDFPresenterImpl).loadFile(result)
            }
            20 -> {
                (((target as ProductsQuickSearchFragment).requirePresenter())
                        as ProductsQuickSearchPresenterImpl).showShowcase()
            }
            // The boolean is republished under "REFILL_DESTINATION", wrapped by booleanToBundle,
            // before the activity navigates back. The !! throws NullPointerException if
            // baseActivity is null at that point.
            24 -> {
                val fragment = target as RefillTypesFragment
                val presenter = fragment.requirePresenter() as RefillTypesPresenter
                val result = result.getBoolean("result")
                val presenterImpl = presenter as RefillTypesPresenterImpl
                (presenterImpl.view as BaseFragment<*>).publishResult(
                    booleanToBundle(
                        result,
                    ),
                    "REFILL_DESTINATION"
                )
                (presenterImpl.view as BaseFragment<*>).baseActivity!!.back()
            }
            25 -> {
                (((target as RegionSettingsAreaFragment<*>).requirePresenter())
                        as RegionSettingsAreaPresenter<*>).onReset()
            }
            26 -> {
                val fragment = target as RestorePasswordFragment
                val presenter = fragment.requirePresenter() as RestorePasswordPresenter
                // Unlike kinds 16 and 17 there is no early return here, so a missing or wrongly
                // typed result assigns null to selectedCountry.
                var result =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Api33Compat.getCountryPhoneResult(result)
                    } else {
                        val obj = result.get("result")
                        (if (obj is CountryPhone) obj else null) as? Serializable
                    } as CountryPhone?
                (presenter as RestorePasswordPresenterImpl).selectedCountry = result
            }
            else -> {
                // Kinds not matched above, including unknown values, reach this branch and must
                // target a SplitFragment.
                val fragment = target as SplitFragment
                ((fragment.requirePresenter()) as SplitPresenterImpl).awaitingSelection =
                    true
            }
        }
    }

    /**
     * Logs how long the last in-app message was shown, then saves the dismissal time.
     */
    override fun onDismiss() {
        val inAppInteractorImpl = (target as InAppMessageManagerImpl).b as InAppInteractorImpl
        // now is read once and used for the duration, the log line and the saved value, so all
        // three agree.
        val now = (inAppInteractorImpl.j as SystemTimeProvider).currentTimestamp()
        val inAppRepositoryImpl = inAppInteractorImpl.b as InAppRepositoryImpl
        // The duration is now minus the timestamp from GalvenorPreferences.i(), computed with
        // Timestamp.minus_8fdhAfE and logged in milliseconds. That value is read before
        // GalvenorPreferences.E(now) is called below.
        val message = "Last in-app display duration " + Timestamp.minus_8fdhAfE(now, GalvenorPreferences.i()) + " ms"
        GalvenorLoggerImpl.e(inAppInteractorImpl, message)
        GalvenorLoggerImpl.e(inAppRepositoryImpl, "Save last inapp state changed with timestamp " + Timestamp.toString_impl(now))
        // now is passed to GalvenorPreferences.E only after both log lines have been written.
        GalvenorPreferences.E(now)
    }
}

/*
 * Adapts one small object to many unrelated callback interfaces: fragment results, popup menu
 * clicks, Gson object construction, Firebase component factories, Task continuations, media3
 * listener events, jsoup node visiting and an RxJava consumer. Each instance holds a kind byte and
 * a target object. Every callback casts target to the type it needs. Callbacks that serve several
 * behaviours pick a branch by kind. The caller must pair kind and target correctly, since nothing
 * checks them until a callback casts. The file-level suppression lets the code compile against
 * library members that are not normally visible outside their own module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.common.VideoFrameProcessor
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.effect.GlShaderProgram
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.exoplayer.video.FixedFrameRateEstimator
import androidx.media3.exoplayer.video.VideoFrameReleaseControl
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.DeliveryPickPointType
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.gate.education.screenhelper.ProgressHelper
import com.alvatra.models.contract.data.screenhelper.FiltersWrapper
import com.alvatra.presenters.impl.AccountHistoryPresenterImpl
import com.alvatra.presenters.impl.ConfirmPhonePresenterImpl
import com.alvatra.presenters.impl.CoursePresenterImpl
import com.alvatra.presenters.impl.DeliveryAddressPointPresenterImpl
import com.alvatra.presenters.impl.DeliveryPickPointDetailsPresenterImpl
import com.alvatra.presenters.impl.DeliveryPickPointsListPresenterImpl
import com.alvatra.views.impl.adapters.singles.CartButtonsAdapter
import com.alvatra.views.impl.fragments.AccountHistoryFragment
import com.alvatra.views.impl.fragments.BaseVideoEducFragment
import com.alvatra.views.impl.fragments.ConfirmPhoneFragment
import com.alvatra.views.impl.fragments.CourseFragment
import com.alvatra.views.impl.fragments.DeliveryAddressPointFragment
import com.alvatra.views.impl.fragments.DeliveryPickPointDetailsFragment
import com.alvatra.views.impl.fragments.DeliveryPickPointsListFragment
import com.zaldelin.R
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.DevelopmentPlatformProvider
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.AppData
import com.google.firebase.crashlytics.internal.common.BuildIdInfo
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter
import com.google.firebase.crashlytics.internal.common.IdManager
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.firebase.crashlytics.internal.network.HttpRequestFactory
import com.google.firebase.crashlytics.internal.persistence.FileStore
import com.google.firebase.crashlytics.internal.settings.SettingsController
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.google.firebase.inappmessaging.internal.DisplayCallbacksFactory
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper
import io.reactivex.functions.Consumer
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import org.jsoup.nodes.CDataNode
import org.jsoup.nodes.Comment
import org.jsoup.nodes.DataNode
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor

/**
 * kind picks the branch in the callbacks that have several behaviours (create, then, invoke,
 * onFragmentResult, construct), and the single-purpose callbacks ignore it. target is the object
 * each callback casts and works on. An instance is built for one interface and one kind, so only
 * the matching callback is expected to be called on it.
 */
class ActionClickHandler(
    val kind: Byte,
    val target: Any?
) : FragmentResultListener, PopupMenu.OnMenuItemClickListener, ObjectConstructor<Any?>, Deferred.DeferredHandler<Any?>,
    ComponentFactory<Any?>, Continuation<Any?, Any?>, ListenerSet.Event<Any?>, GlShaderProgram.ErrorListener,
    FixedFrameRateEstimator.Listener, NodeVisitor,
    Consumer<Any?> {

    /**
     * Keeps only the load data, as target with kind 14, and drops the event time, load info, error
     * and cancel flag. A later invoke then copies data.dataType into a MediaMetricsListener as its
     * I/O error type.
     */
    constructor(
        time: AnalyticsListener.EventTime?,
        info: LoadEventInfo?,
        data: MediaLoadData?,
        error: IOException?,
        wasCanceled: Boolean
    ) : this(14, data)

    /**
     * The event time is discarded, and the remaining two arguments are passed to the primary
     * constructor in the opposite order.
     */
    constructor(time: AnalyticsListener.EventTime?, target: Any?, kind: Byte) : this(kind, target)

    /**
     * Forwards shader program errors unchanged to the target's video frame processor listener.
     */
    override fun onError(e: VideoFrameProcessingException) {
        (target as VideoFrameProcessor.Listener).onError(e)
    }

    /**
     * Runs for each triggered in-app message when target is a FirebaseInAppMessaging. While the
     * handler read from the target's c field is null, the message is dropped and nothing is built.
     */
    override fun accept(value: Any?) {
        val firebaseInAppMessaging = target as FirebaseInAppMessaging
        val triggeredInAppMessage = value as TriggeredInAppMessage
        val indirectContentDisplayHandler = firebaseInAppMessaging.c
        if (indirectContentDisplayHandler != null) {
            val message: InAppMessage = triggeredInAppMessage.a
            val defaultCallbacks: DisplayCallbacksFactory = firebaseInAppMessaging.a
            // A new DisplayCallbacksImpl is built for every message. It joins the seven values
            // held by the target's callbacks factory with this message and the triggering event's
            // b value, so callbacks are never shared between messages.
            indirectContentDisplayHandler.displayMessage(
                message,
                DisplayCallbacksImpl(
                    defaultCallbacks.a,
                    defaultCallbacks.b,
                    defaultCallbacks.c,
                    defaultCallbacks.d,
                    defaultCallbacks.e,
                    defaultCallbacks.f,
                    defaultCallbacks.g,
                    message,
                    triggeredInAppMessage.b
                )
            )
        }
    }

    /**
     * The jsoup traversal calls head for each node, depth first. The StringBuilder target
     * therefore ends up with the raw contents of every data, comment and CDATA node in document
     * order, while element and text nodes add nothing.
     */
    override fun head(node: Node, depth: Int) {
        val accum = target as StringBuilder
        if (node is DataNode) accum.append(node.getWholeData())
        else if (node is Comment) accum.append(node.getData())
        else if (node is CDataNode) accum.append(node.getWholeText())
    }

    /**
     * Builds a Firebase component from the container. Kind 9 builds Crashlytics, kind 28 delegates
     * to the in-app messaging display registrar, and every other kind delegates to the in-app
     * messaging registrar.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (kind) {
            9.toByte() -> {
                val registrar: CrashlyticsRegistrar = target as CrashlyticsRegistrar
                // Start time used at the end of this branch to measure how long setup blocked the
                // calling thread.
                val now = System.currentTimeMillis()

                val app = container.get(FirebaseApp::class.java) as FirebaseApp
                val installations = container.get(FirebaseInstallationsApi::class.java) as FirebaseInstallationsApi
                // These three dependencies are deferred, so setup does not wait for them to exist;
                // each proxy built below receives them whenever they arrive.
                val nativeComponentDeferred = container.getDeferred(CrashlyticsNativeComponent::class.java)
                val analyticsDeferred = container.getDeferred(AnalyticsConnector::class.java)
                val configDeferred = container.getDeferred(FirebaseRemoteConfigInterop::class.java)
                // The three executors are resolved through qualified keys held by the registrar.
                // The first two form CrashlyticsWorkers, and the third only runs the listener for
                // a settings load failure.
                val foregroundExecutor = container.get(registrar.backgroundExecutorService) as ExecutorService
                val backgroundExecutor = container.get(registrar.blockingExecutorService) as ExecutorService
                val deferredExecutor = container.get(registrar.lightweightExecutorService) as ExecutorService
                // Throws if the FirebaseApp was deleted, before its context is read.
                app.checkNotDeleted()
                val ctx: Context = app.applicationContext
                val packageName = ctx.packageName
                val initMessage = "Initializing Firebase Crashlytics 20.1.0 for $packageName"
                val logger = Logger.getLogger()
                logger.i(initMessage)
                // This one workers object is shared by the core and by the settings load started
                // further down.
                val workers = CrashlyticsWorkers(foregroundExecutor, backgroundExecutor)
                val fileStore = FileStore(ctx)
                val dataCollectionArbiter = DataCollectionArbiter(app)
                val idManager = IdManager(ctx, packageName, installations, dataCollectionArbiter)
                val crashlyticsNativeComponent = CrashlyticsNativeComponentDeferredProxy(nativeComponentDeferred)
                val analyticsConnectorDeferredProxy = AnalyticsDeferredProxy(analyticsDeferred)
                // The same subscriber is registered with the sessions dependencies and passed into
                // the core, so both see the same instance.
                val thisCrashlyticsAppQualitySessionsSubscriber = CrashlyticsAppQualitySessionsSubscriber(
                    dataCollectionArbiter,
                    fileStore
                )
                FirebaseSessionsDependencies.register(thisCrashlyticsAppQualitySessionsSubscriber)
                val fetchRemoteDataHelper = RemoteConfigDeferredProxy(configDeferred)
                val crashlyticsCore = CrashlyticsCore(
                    app,
                    idManager,
                    crashlyticsNativeComponent,
                    dataCollectionArbiter,
                    analyticsConnectorDeferredProxy.getDeferredBreadcrumbSource(),
                    analyticsConnectorDeferredProxy.getAnalyticsEventLogger(),
                    fileStore,
                    thisCrashlyticsAppQualitySessionsSubscriber,
                    fetchRemoteDataHelper,
                    workers
                )
                // Checked again before the app options are read for the application ID.
                app.checkNotDeleted()
                val appId = app.options.applicationId
                // getResourcesIdentifier returns 0 when a resource is absent. The newer mapping
                // file key is tried first, and the older build ID key only when that lookup gives
                // 0.
                var resourceId = CommonUtils.getResourcesIdentifier(ctx, "com.google.firebase.crashlytics.mapping_file_id", "string")
                if (resourceId == 0) {
                    resourceId = CommonUtils.getResourcesIdentifier(ctx, "com.crashlytics.android.build_id", "string")
                }
                // If both lookups gave 0, mappingFileId stays null and is passed on as null.
                val mappingFileId = if (resourceId != 0) ctx.resources.getString(resourceId) else null
                val buildIdInfoList = ArrayList<BuildIdInfo>()
                val buildIdsLibResourceId =
                    CommonUtils.getResourcesIdentifier(ctx, "com.google.firebase.crashlytics.build_ids_lib", "array")
                val buildIdsArchResourceId =
                    CommonUtils.getResourcesIdentifier(ctx, "com.google.firebase.crashlytics.build_ids_arch", "array")
                val buildIdsBuildIdResourceId =
                    CommonUtils.getResourcesIdentifier(ctx, "com.google.firebase.crashlytics.build_ids_build_id", "array")
                // The three string arrays are parallel: index i of each describes one library, its
                // architecture and its build ID. All three must exist before any are read.
                if (buildIdsLibResourceId != 0 && buildIdsArchResourceId != 0 && buildIdsBuildIdResourceId != 0) {
                    val buildIdsLibArr = ctx.resources.getStringArray(buildIdsLibResourceId)
                    val buildIdsArchArr = ctx.resources.getStringArray(buildIdsArchResourceId)
                    val buildIdsBuildIdArr = ctx.resources.getStringArray(buildIdsBuildIdResourceId)
                    // Entries are paired only when all lengths match. Lengths 2, 2, 2 give two
                    // BuildIdInfo entries, while 2, 3, 2 give none and log the three lengths
                    // instead.
                    if (buildIdsLibArr.size == buildIdsBuildIdArr.size && buildIdsArchArr.size == buildIdsBuildIdArr.size) {
                        for (i in buildIdsBuildIdArr.indices) {
                            buildIdInfoList.add(
                                BuildIdInfo(
                                    buildIdsLibArr[i],
                                    buildIdsArchArr[i],
                                    buildIdsBuildIdArr[i]
                                )
                            )
                        }
                    } else {
                        logger.d(
                            String.format(
                                "Lengths did not match: %d %d %d",
                                buildIdsLibArr.size,
                                buildIdsArchArr.size,
                                buildIdsBuildIdArr.size
                            ),
                            null
                        )
                    }
                } else {
                    // A zero in this message marks which of the three array resources was not
                    // found.
                    logger.d(
                        String.format(
                            "Could not find resources: %d %d %d",
                            buildIdsLibResourceId,
                            buildIdsArchResourceId,
                            buildIdsBuildIdResourceId
                        ),
                        null
                    )
                }
                logger.d("Mapping file ID is: $mappingFileId", null)
                // Logs one line per collected build ID; nothing is logged when the list is empty.
                for (buildIdInfo in buildIdInfoList) {
                    logger.d(
                        "Build id for " + buildIdInfo.libraryName + " on " + buildIdInfo.arch + ": " + buildIdInfo.buildId,
                        null
                    )
                }
                val developmentPlatformProvider = DevelopmentPlatformProvider(ctx)
                // The block yields null when the package info cannot be read. return@run leaves
                // only this lambda, so the timing check below still runs.
                val crashlytics: FirebaseCrashlytics? = run {
                    val installerPackageName: String?
                    val versionCode: String
                    val versionName: String
                    val appData: AppData
                    try {
                        val appPackageName = ctx.packageName
                        installerPackageName = idManager.getInstallerPackageName()
                        val packageInfo: PackageInfo = ctx.packageManager.getPackageInfo(appPackageName, 0)
                        // On API 28 and later, longVersionCode is used, which also carries the
                        // major version bits; older releases only have the int versionCode.
                        versionCode =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode.toString()
                            else packageInfo.versionCode.toString()
                        // A package with no versionName is reported as "0.0".
                        versionName = packageInfo.versionName ?: "0.0"
                        appData = AppData(
                            appId,
                            mappingFileId,
                            buildIdInfoList,
                            installerPackageName,
                            appPackageName,
                            versionCode,
                            versionName,
                            developmentPlatformProvider
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        logger.e("Error retrieving app package info.", e)
                        return@run null
                    }
                    logger.v("Installer package name is: " + installerPackageName)
                    val crashlyticsSettingsController = SettingsController.create(
                        ctx,
                        appId,
                        idManager,
                        HttpRequestFactory(),
                        versionCode,
                        versionName,
                        fileStore,
                        dataCollectionArbiter
                    )
                    // Settings load asynchronously on the shared workers. A failure is handled on
                    // the third executor by a FailureResultHandler built with kind 12, and a
                    // failure does not stop this method.
                    val settingsTask = crashlyticsSettingsController.loadSettingsData(workers)
                    settingsTask.addOnFailureListener(deferredExecutor, FailureResultHandler(12))
                    // The follow-up CoreSettingsRunnable is queued on the common worker only when
                    // onPreExecute returns true. The FirebaseCrashlytics wrapper is returned in
                    // both cases.
                    if (crashlyticsCore.onPreExecute(appData, crashlyticsSettingsController)) {
                        crashlyticsCore.crashlyticsWorkers.common.submit(
                            CoreSettingsRunnable(
                                crashlyticsCore,
                                crashlyticsSettingsController,
                                0
                            )
                        )
                    }
                    FirebaseCrashlytics(crashlyticsCore)
                }
                (System.currentTimeMillis() - now).takeIf { delta -> delta > 16L }
                    ?.also { logger.d("Initializing Crashlytics blocked main for $it ms", null) }
                // Can be null when the package info lookup failed. In that case no settings were
                // loaded and no core work was queued.
                crashlytics
            }

            // Both in-app messaging branches delegate to a static method of the registrar, passing
            // the registrar instance and the container.
            28.toByte() -> {
                FirebaseInAppMessagingDisplayRegistrar.a(
                    target as FirebaseInAppMessagingDisplayRegistrar,
                    container
                )
            }

            else -> FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, container)
        }
    }

    /**
     * Target is a VideoFrameReleaseControl, and the estimate is pushed to its release helper.
     */
    override fun onFrameRateEstimateChanged(frameRate: Float) {
        val frameReleaseHelper: VideoFrameReleaseHelper = (target as VideoFrameReleaseControl).frameReleaseHelper
        // The helper is updated only when the rate actually changes, so a repeated identical
        // estimate does not trigger another surface frame rate update.
        if (frameReleaseHelper.surfaceMediaFrameRate != frameRate) {
            frameReleaseHelper.surfaceMediaFrameRate = frameRate
            frameReleaseHelper.updateSurfacePlaybackFrameRate(false)
        }
    }

    /**
     * The incoming task is not inspected, so its result or failure does not change what runs here.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            10.toByte() -> {
                // Kind 10 calls the target Callable and returns the Task it produces, so the chain
                // continues with that task's outcome.
                return (target as Callable<*>).call() as Task<*>
            }

            else -> {
                (target as Runnable).run()
                // Every other kind runs the target Runnable and returns an already completed task
                // with a null result.
                return Tasks.forResult(null)
            }
        }
    }

    /**
     * Called once the deferred native component provider becomes available. The component is
     * stored in the proxy's availableNativeComponent holder for later use.
     */
    override fun handle(provider: Provider<Any?>) {
        val proxy = target as CrashlyticsNativeComponentDeferredProxy
        Logger.getLogger().d("Crashlytics native component now available.", null)
        proxy.availableNativeComponent.set(provider.get() as CrashlyticsNativeComponent?)
    }

    /**
     * ListenerSet calls this once for each registered listener, so the branch chosen by kind is
     * applied to every listener in turn. Kinds 14, 13 and 12 expect a MediaMetricsListener, and
     * the other kinds expect a Player.Listener.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            14.toByte() -> {
                val dataType = (target as MediaLoadData).dataType
                (listener as MediaMetricsListener).ioErrorType = dataType
            }
            13.toByte() -> {
                val decoderCounters = target as DecoderCounters
                listener as MediaMetricsListener
                // The counters are added to the listener's running totals. For example,
                // droppedFrames of 5 plus a droppedBufferCount of 3 gives 8, so each call adds the
                // counter values again.
                listener.droppedFrames = listener.droppedFrames + decoderCounters.droppedBufferCount
                listener.playedFrames = listener.playedFrames + decoderCounters.renderedOutputBufferCount
            }
            // The error is only stored as pending on the listener; nothing else reacts to it here.
            12.toByte() -> {
                val error = target as PlaybackException
                (listener as MediaMetricsListener).pendingPlayerError = error
            }
            23.toByte() -> {
                val cueGroup = target as CueGroup
                (listener as Player.Listener).onCues(cueGroup)
            }
            24.toByte() -> {
                val metadata = target as Metadata
                (listener as Player.Listener).onMetadata(metadata)
            }
            // Kind 25 passes a bare cue list, whereas kind 23 passes a CueGroup to the other
            // onCues overload.
            25.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val cues = target as List<Cue>
                (listener as Player.Listener).onCues(cues)
            }
            else -> {
                // Every kind not matched above is treated as a video size change.
                val videoSize = target as VideoSize
                (listener as Player.Listener).onVideoSizeChanged(videoSize)
            }
        }
    }

    /**
     * The request key str is not used. The behaviour depends only on kind, and every branch that
     * reads the bundle reads the "result" entry.
     */
    override fun onFragmentResult(str: String, bundle: Bundle) {
        when (kind) {
            0.toByte() -> {
                // For kind 0, the order is shown only when a "result" string is present; a missing
                // entry does nothing.
                val resultString = bundle.getString("result")
                resultString?.also {
                    ((target as AccountHistoryFragment).requirePresenter() as AccountHistoryPresenterImpl).showOrder(it)
                }
            }
            4.toByte() -> {
                // On API 33 and later, the typed helper reads the bundle. Older releases use the
                // untyped get with a safe cast, so a value of the wrong type becomes null and is
                // ignored.
                val resultPhone = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleSerialCompat.getCountryPhoneResult(
                    bundle
                ) else bundle.get("result") as? CountryPhone
                if (resultPhone != null) {
                    val presenter =
                        (target as ConfirmPhoneFragment).requirePresenter() as ConfirmPhonePresenterImpl
                    // The phone is replaced only when the country differs; choosing the same
                    // country keeps the digits already typed. A presenter with no countryPhone yet
                    // always takes the result, because null never equals the new country.
                    if (presenter.countryPhone?.country != resultPhone.country) {
                        presenter.countryPhone = resultPhone
                        // The typed phone number is cleared because it belonged to the previous
                        // country.
                        presenter.currentPhone = ""
                    }
                }
            }
            // Kinds 17 and 18 ignore the bundle contents and only tell their presenter to change
            // the cart point.
            17.toByte() -> {
                ((target as DeliveryAddressPointFragment).requirePresenter() as DeliveryAddressPointPresenterImpl).changeCartPoint()
            }
            18.toByte() -> {
                ((target as DeliveryPickPointDetailsFragment).requirePresenter() as DeliveryPickPointDetailsPresenterImpl).changeCartPoint()
            }
            7.toByte() -> {
                val resultProgressHelper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleSerialCompat.getProgressHelperResult(
                    bundle
                ) else bundle.get("result") as? ProgressHelper
                // The presenter's progress helper is replaced only when a ProgressHelper was found
                // in the bundle.
                if (resultProgressHelper != null) {
                    ((target as CourseFragment).requirePresenter() as CoursePresenterImpl).progressHelper = resultProgressHelper
                }
            }
            2.toByte() -> {
                val fragment = target as BaseVideoEducFragment<*>
                val result = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleSerialCompat.getBooleanResult(bundle) else bundle.get("result") as? Boolean) as Boolean
                // A toast is shown only while the hosting activity is not stopped, and
                // baseActivity must be non-null when this runs. A true result shows the success
                // toast with a check icon, and false shows the error toast.
                if (!fragment.baseActivity!!.stopped) {
                    val activity: BaseActivity = fragment.baseActivity!!
                    if (result) {
                        activity.showToast(
                            fragment.getString(R.string.toast_success_saved), imageResId = R.drawable.ic_check_green
                        )
                    } else {
                        activity.showToast(
                            fragment.getString(R.string.toast_was_error)
                        )
                    }
                }
            }
            else -> {
                // Returns early when no FiltersWrapper is found, which leaves the presenter
                // unchanged.
                val filtersWrapper =
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleSerialCompat.getFiltersResult(bundle) else bundle.get("result") as? FiltersWrapper)
                        ?: return
                val presenter = (target as DeliveryPickPointsListFragment).requirePresenter() as DeliveryPickPointsListPresenterImpl
                // The wrapper's isOnlyAvailable flag is copied into allTypesSelected.
                presenter.allTypesSelected = filtersWrapper.isOnlyAvailable
                // Each incoming type updates the first presenter type with the same typeCode.
                // Incoming types with no match are skipped, and presenter types that do not appear
                // in the result keep their checked state.
                for (type in filtersWrapper.types) {
                    (presenter.types.firstOrNull { type2: DeliveryPickPointType -> type2.typeCode == type.typeCode })?.isChecked = type.isChecked
                }
                // The presenter is marked for reload and set non-interactive after the filters are
                // applied.
                presenter.needsReload = true
                presenter.setInteractive(false)
            }
        }
    }

    /**
     * Gson calls this to create an instance for deserialization. Kind 5 uses a no-argument
     * constructor as the target, and every other kind allocates an instance of the target class
     * without running any constructor.
     */
    override fun construct(): Any? {
        var any: Any? = null
        when (kind) {
            5.toByte() -> {
                val constructor = target as Constructor<*>
                try {
                    // An empty argument array matches the constructor's zero parameters.
                    any = constructor.newInstance(*arrayOfNulls(0))
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // The exception thrown inside the constructor is passed on as the cause,
                    // instead of the reflection wrapper around it.
                    ThrowHelper.throwRuntimeWrapped(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    ThrowHelper.throwRuntimeWrapped(
                        "Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
            else -> {
                val cls = target as Class<*>
                try {
                    // Because no constructor runs, field initializers and constructor logic are
                    // skipped. Any failure becomes a RuntimeException that suggests registering an
                    // InstanceCreator or TypeAdapter.
                    any = UnsafeAllocator.INSTANCE.newInstance(cls)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of $cls. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }
        return any
    }

    /**
     * Target is a CartButtonsAdapter, and its two actions are tied to the share and set menu
     * items.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val adapter = target as CartButtonsAdapter
        if (item.itemId == R.id.share) {
            adapter.onExtraAction.invoke()
            return true
        }
        if (item.itemId == R.id.set) {
            adapter.onOtherAction.invoke()
            return true
        }
        // Any other item is also reported as handled, so this method returns true for every click.
        return true
    }
}

/*
 * Holds the SDK's single session controller: a shared config, session flags, the touch-event queue
 * with its writer thread, and the calls that start and stop tracking, video and manual sessions.
 * init validates the key and account state, starts tracking before video, registers the
 * memory-trim callbacks, requests configs and records the Application. addTouchEvent feeds touch
 * events into the bounded queue, which a writer thread drains. stopRecording tears that pipeline
 * down and startTrackingSession rebuilds it. At a trim level of UI_HIDDEN or above,
 * onGoToBackground stops capture, drops cached references and uploads either the stream or only
 * the video.
 */
package userx;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import pro.userx.server.model.request.ClientConfigsRequest;
import pro.userx.server.model.request.ClientParamsRequest;
import pro.userx.server.model.response.VideoQuality;

public class SessionManager {

    static {
        // Runs at class load, before init can set applicationRef, so getApplication falls back to
        // the reflective lookup. Any failure is only printed, and ServerConfig is created only
        // when none exists yet.
        try {
            AppContext.init(getApplication());
            Application application = getApplication();
            if (ServerConfig.instance == null) {
                ServerConfig.instance = new ServerConfig(application);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Set at the end of init and held weakly; getApplication prefers it over the reflective
     * lookup.
     */
    public static WeakReference applicationRef;
    /**
     * Set once init passes all its checks. A second init then returns early, and several setters
     * ignore calls until it is true.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * True after startScreenRecording and false after stopScreenRecording.
     */
    public static final AtomicBoolean screenRecordingActive = new AtomicBoolean(false);
    /**
     * Entries are WeakReferences to views; unregisterView prunes the ones whose views were
     * collected.
     */
    public static final Vector trackedViews = new Vector();
    public final Storage config;
    public final SessionState sessionState;
    /**
     * Set by stopScreenRecording and cleared by startScreenRecording.
     */
    public final AtomicBoolean videoRecordingStopped;
    public final LifecycleTracker activityCallbacks;
    public final ThreadPool uploadExecutor;
    /**
     * Set by onGoToBackground once its cleanup has run.
     */
    public final AtomicBoolean cleanupDone;
    public ApiService apiService;
    public VideoRecordingState screenRecorder;
    public static SessionManager instance;
    /**
     * Created with room for 1000 entries by startTrackingSession. stopRecording clears it and sets
     * it to null, and addTouchEvent drops events while it is null.
     */
    public ArrayBlockingQueue eventQueue;
    /**
     * Replaced by startTrackingSession when it is null, interrupted or no longer alive;
     * stopRecording interrupts it.
     */
    public Thread eventWriterThread;

    // Creates the singleton and installs the crash handler
    public abstract static class Bootstrap {
        public static final SessionManager sessionManager;

        static {
            // init reads instance without a null check, so this initializer must have run before
            // init is called.
            SessionManager.instance = new SessionManager();
            Thread.UncaughtExceptionHandler previousHandler = CrashReporter.uncaughtHandler;
            // The existing default handler is saved before being replaced. Reading it after
            // setDefaultUncaughtExceptionHandler would return CrashHandler itself.
            CrashReporter.uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
            sessionManager = SessionManager.instance;
        }
    }

    public SessionManager() {
        // Reuses Storage.instance when it is already set. Otherwise it builds one with defaults
        // and publishes it, so later instances share it.
        Storage storage = Storage.instance;
        if (storage == null) {
            storage = new Storage();
            storage.recordingEnabled = true;
            storage.videoRecordingEnabled = true;
            storage.screenRecordingEnabled = true;
            storage.sessionRecordingEnabled = true;
            storage.videoQuality = VideoQuality.LOW;
            storage.maxSpaceSize = 104857600L;
            storage.startDelayMs = 0L;
            storage.frameRate = 0;
            storage.autoStart = false;
            storage.memoryLimit = -1L;
            storage.sessionTrackingEnabled = false;
            storage.manualVideoEnabled = true;
            storage.manualStartEnabled = true;
            storage.saveSessionEnabled = false;
            storage.touchEnabled = false;
            storage.configDisabled = false;
            storage.debugMode = true;
            storage.mapSyncInterval = 150L;
            Storage.instance = storage;
        }
        this.config = storage;
        this.videoRecordingStopped = new AtomicBoolean(false);
        this.activityCallbacks = new LifecycleTracker();
        this.sessionState = new SessionState();
        this.cleanupDone = new AtomicBoolean(false);
        this.uploadExecutor = new ThreadPool(10);
    }

    /**
     * Checks run in order: empty key, key format, account inactivity window, then repeat call.
     * Each failure logs and returns before any session state is touched.
     */
    public static void init(Application app, String apiKey, boolean isManualMode, boolean isTriggerMode) {
        AppLog.debug("Start initialization" + (isManualMode ? ", manual mode" : "") + (isTriggerMode ? ", trigger mode" : ""));
        if (TextUtils.isEmpty(apiKey)) {
            AppLog.warn("ApiKey is empty");
            return;
        } else if (apiKey.length() < 36 || !apiKey.substring(0, 36).matches("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[34][0-9a-fA-F]{3}-[89ab][0-9a-fA-F]{3}-[0-9a-fA-F]{12}")) {
            AppLog.debug("ApiKey is not valid");
            return;
        } else if (AppContext.preferences.sharedPreferences.getLong("ACCOUNT_INACTIVE_TIME", 0L) > 0 && AppContext.preferences.sharedPreferences.getLong("VERSION_CODE", 0L) == DeviceInfo.getVersionCode(getApplication()) && AppContext.preferences.sharedPreferences.getLong("ACCOUNT_INACTIVE_START_TIME", 0L) + AppContext.preferences.sharedPreferences.getLong("ACCOUNT_INACTIVE_TIME", 0L) > System.currentTimeMillis()) {
            AppLog.warn("The account is not active");
            return;
        } else if (initialized.get()) {
            AppLog.warn("UserX already initialized");
            return;
        } else {
            // The reflective fallback can itself return null.
            if (app == null) {
                app = currentApplication();
            }
            instance.apiService = new ApiService(app);
            instance.screenRecorder = new VideoRecordingState();
            // The modes are stored here because startTrackingSession and startVideoRecording read
            // them below.
            instance.sessionState.manualMode.set(isManualMode);
            SharedPreferences.Editor edit = AppContext.preferences.sharedPreferences.edit();
            edit.putBoolean("LAST_INIT_IN_MANUAL_MODE", isManualMode);
            edit.apply();
            instance.sessionState.triggerMode.set(isTriggerMode);
            // Set before the rest of the setup, so any further call returns early from here on.
            initialized.set(true);
            // Compared before VERSION_CODE is overwritten below. The two permissions are therefore
            // reset to true once per change of version code, including a first run with nothing
            // stored.
            if (AppContext.preferences.sharedPreferences.getLong("VERSION_CODE", 0L) != DeviceInfo.getVersionCode(getApplication())) {
                SharedPreferences.Editor recordingEdit = AppContext.preferences.sharedPreferences.edit();
                recordingEdit.putBoolean("ALLOW_RECORD_SESSION", true);
                recordingEdit.apply();
                SharedPreferences.Editor videoEdit = AppContext.preferences.sharedPreferences.edit();
                videoEdit.putBoolean("ALLOW_SAVE_VIDEO", true);
                videoEdit.apply();
            }
            long versionCode = DeviceInfo.getVersionCode(getApplication());
            SharedPreferences.Editor versionEdit = AppContext.preferences.sharedPreferences.edit();
            versionEdit.putLong("VERSION_CODE", versionCode);
            versionEdit.apply();
            // Tracking must start first: startVideoRecording refuses unless sessionRecording is
            // true, and startTrackingSession is what sets it.
            instance.startTrackingSession();
            instance.startVideoRecording();
            // From here on, trim notifications reach onGoToBackground.
            app.registerComponentCallbacks(new MemoryTrimCallbacks(instance));
            instance.downloadConfigs();
            applicationRef = new WeakReference(app);
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new TimerRunnable(true));
            // Failures from here on are only logged; the steps above have already taken effect.
            try {
                Context context = getApplication();
                AppContext.init(context);
                SharedPreferences.Editor apiKeyEdit = AppContext.preferences.sharedPreferences.edit();
                apiKeyEdit.putString("API_KEY", apiKey);
                apiKeyEdit.apply();
                JobScheduler jobScheduler = (JobScheduler) instance.apiService.context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                jobScheduler.cancel(2147483147);
                jobScheduler.cancel(2147483146);
                jobScheduler.cancel(2147483145);
                context.registerReceiver(new BatteryReceiver(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                context.registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                AppLog.debug("End initialization");
                StreamingService.pushLogEvent("UserX.init end");
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    ScreenRecordingController.getInstance().enable(true);
                }
            } catch (Exception e) {
                AppLog.exception("UserX", e);
            }
        }
    }

    public static void addClientParams(ClientParamsRequest request) {
        // Dropped entirely when recording is disallowed or an account inactive time is stored.
        if (!isSessionRecordingAllowed()) {
            AppLog.info("UserX", "addClientParams not allowed!");
            return;
        }
        AppLog.info("UserX", "addClientParams: " + request.getFirstArg());
        Activity currentActivity = ActivityTracker.getCurrentActivity();
        // With init done and an activity in front, the event is pushed on its own and nothing else
        // happens.
        if (initialized.get() && currentActivity != null) {
            StreamingService.pushUserEvent(request.getFirstArg(), request.getSecondArg());
            return;
        }
        AtomicInteger counter = EventLimit.userEventCount;
        AppLog.info("UserEventsService", "write background event (firstArg: " + request.getFirstArg() + ")");
        StreamingService.pushUserEvent(request.getFirstArg(), request.getSecondArg());
        AtomicBoolean timeInfoSent = EventLimit.timeInfoSent;
        // Time info is pushed at most once until DataUploadTask clears the flag before its next
        // upload.
        if (!timeInfoSent.get()) {
            timeInfoSent.set(true);
            StreamingService.pushTimeInfo();
        }
    }

    public static boolean isSessionRecordingAllowed() {
        // A missing ALLOW_RECORD_SESSION counts as allowed, and a missing ACCOUNT_INACTIVE_TIME
        // reads as 0, so only a stored nonzero value blocks.
        return AppContext.preferences.sharedPreferences.getBoolean("ALLOW_RECORD_SESSION", true) && AppContext.preferences.sharedPreferences.getLong("ACCOUNT_INACTIVE_TIME", 0L) == 0;
    }

    public static void stopRecording(boolean checkCurrentActivity) {
        AppLog.info("UserX", "stopRecording requested");
        SessionManager manager = instance;
        // Returns quietly when no instance exists yet.
        if (manager == null) {
            return;
        }
        VideoRecordingState recorderState = manager.screenRecorder;
        recorderState.getRecorder().stop();
        recorderState.recorder = null;
        // Interrupting the writer and nulling the queue lets startTrackingSession build both
        // afresh, because it rebuilds the queue when null and the thread when interrupted or dead.
        // The queue is cleared only when a writer thread exists.
        Thread writerThread = manager.eventWriterThread;
        if (writerThread != null) {
            writerThread.interrupt();
            ArrayBlockingQueue queue = manager.eventQueue;
            if (queue != null) {
                queue.clear();
                manager.eventQueue = null;
            }
        }
        // False, as passed by onGoToBackground, stops capture but keeps the lifecycle callbacks,
        // timers and screenshot watcher. True, as passed by stopSession, tears those down as well.
        if (checkCurrentActivity) {
            LifecycleTracker tracker = manager.activityCallbacks;
            tracker.active = false;
            tracker.stopped = true;
            SessionStopper.stopAll();
            // Caught as Throwable so that a failing unregister does not skip the rest of the
            // teardown.
            try {
                ScreenshotWatcher watcher = tracker.screenshotWatcher;
                if (watcher != null) {
                    watcher.contentResolver.unregisterContentObserver(watcher.observer);
                    tracker.screenshotWatcher = null;
                }
            } catch (Throwable e) {
                AppLog.error("UserXActivityLifecycleCallbacks", "Unable to unregister screenshot watcher! " + e.getMessage());
            }
            tracker.stopTracking();
            TimerHolder timerHolder = TimerHolder.getInstance();
            TimerTask timerTask = timerHolder.timerTask;
            if (timerTask != null) {
                timerTask.cancel();
            }
            Timer timer = timerHolder.timer;
            if (timer != null) {
                timer.cancel();
            }
            ActivityTracker.getCurrentActivity();
            Application currentApplication = currentApplication();
            if (currentApplication != null) {
                currentApplication.unregisterActivityLifecycleCallbacks(tracker);
            }
        }
    }

    public static Application currentApplication() {
        try {
            // Calls the static ActivityThread.currentApplication through reflection. Any
            // exception, including the one from a class that cannot be found, yields null.
            return (Application) ReflectionUtils.findClass("android.app.ActivityThread").getMethod("currentApplication", (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Exception e) {
            return null;
        }
    }

    public static Application getApplication() {
        // Falls back to the reflective lookup when init has not run or the weak reference was
        // cleared.
        if (applicationRef != null && applicationRef.get() != null) {
            return (Application) applicationRef.get();
        }
        return currentApplication();
    }

    public final void startVideoRecording() {
        String message;
        boolean manualMode = this.sessionState.manualMode.get();
        if (!this.sessionState.sessionRecording.get()) {
            message = "Unable to start video recording without session recording!";
        } else if ((!manualMode && isSessionRecordingAllowed()) || (isSessionRecordingAllowed() && manualMode && manualMode && this.sessionState.manualStartAccepted.get())) {
            // The screen-recording permission is checked only after the session rules pass.
            if (SessionState.isScreenRecordingAllowed()) {
                this.screenRecorder.getRecorder().start();
                message = "video recording started";
            } else {
                message = "video recording not allowed: allowScreenRecording is false";
            }
        } else {
            message = "video recording not allowed: session recording not allowed or manual start event not accepted";
        }
        AppLog.info("UserX", message);
    }

    public final void setVideoQualityLow() {
        // The Low, Medium and High setters all update the shared config and persist its numeric
        // value under VIDEO_QUALITY.
        instance.config.videoQuality = VideoQuality.LOW;
        SharedPreferences.Editor edit = AppContext.preferences.sharedPreferences.edit();
        edit.putInt("VIDEO_QUALITY", instance.config.videoQuality.getValue());
        edit.apply();
    }

    public final void setSessionRecordingEnabled(boolean isEnabled) {
        instance.config.sessionRecordingEnabled = isEnabled;
    }

    public final void setScreenRecordingEnabled(boolean isEnabled) {
        // Ignored before init, as are setManualVideoEnabled, setSessionTrackingEnabled and
        // setVideoRecordingEnabled. setSessionRecordingEnabled, setAutoStart and the like take
        // effect at any time.
        if (!initialized.get()) {
            return;
        }
        instance.config.screenRecordingEnabled = isEnabled;
    }

    public final void setManualVideoEnabled(boolean isEnabled) {
        if (!initialized.get()) {
            return;
        }
        instance.config.manualVideoEnabled = isEnabled;
    }

    public final void setSaveSessionEnabled(boolean isEnabled) {
        instance.config.saveSessionEnabled = isEnabled;
    }

    public final void setDebugMode(boolean isEnabled) {
        this.config.debugMode = isEnabled;
    }

    public final void setVideoQualityHigh() {
        instance.config.videoQuality = VideoQuality.HIGH;
        SharedPreferences.Editor edit = AppContext.preferences.sharedPreferences.edit();
        edit.putInt("VIDEO_QUALITY", instance.config.videoQuality.getValue());
        edit.apply();
    }

    public final void setVideoQualityMedium() {
        instance.config.videoQuality = VideoQuality.MEDIUM;
        SharedPreferences.Editor edit = AppContext.preferences.sharedPreferences.edit();
        edit.putInt("VIDEO_QUALITY", instance.config.videoQuality.getValue());
        edit.apply();
    }

    public final void setManualStartEnabled(boolean isEnabled) {
        instance.config.manualStartEnabled = isEnabled;
    }

    public final void setAutoStart(boolean isEnabled) {
        instance.config.autoStart = isEnabled;
    }

    public final void stopScreenRecording(boolean isManualActionAllowed) {
        AppLog.info("UserX", "stopScreenRecording requested");
        // Manual video control is refused in manual session mode. Otherwise it needs init done and
        // MANUAL_VIDEO_RECORD_ENABLED, which counts as true when missing.
        if (this.sessionState.manualMode.get()) {
            AppLog.info("UserX", "Manual video recording not allowed in manual session mode");
        } else if (initialized.get() && instance != null && AppContext.preferences.sharedPreferences.getBoolean("MANUAL_VIDEO_RECORD_ENABLED", true)) {
            this.screenRecorder.getRecorder().stop();
            this.screenRecorder.recorder = null;
            this.videoRecordingStopped.set(true);
            screenRecordingActive.set(false);
            AppLog.info("UserX", "stopScreenRecording applied");
            // The STOP event is pushed only when the caller passes true; recording stops either
            // way.
            if (isManualActionAllowed) {
                AtomicLong eventTimestamp = TimestampHolder.eventTimestamp;
                StreamingService.pushSystemEvent("MANUAL_VIDEO_RECORDING", "action", "STOP");
            }
        }
    }

    public final void setMaxSpaceSize(int maxSpaceSize) {
        // Widened from int and persisted under MAX_SPACE_SIZE, unlike most setters here, which
        // change only the in-memory config.
        instance.config.maxSpaceSize = maxSpaceSize;
        SharedPreferences.Editor edit = AppContext.preferences.sharedPreferences.edit();
        edit.putLong("MAX_SPACE_SIZE", instance.config.maxSpaceSize);
        edit.apply();
    }

    public final void setGoogleMap(int containerId, Object googleMap, long interval) {
        if (!initialized.get()) {
            return;
        }
        MapRecordingState.containerId = containerId;
        MapRecordingState.googleMap = googleMap == null ? null : new WeakReference(googleMap);
        MapRecordingState.googleMapInterval = interval;
        // Cleared before validating, so any rejected call turns off map capture that an earlier
        // call had enabled.
        MapRecordingState.googleMapEnabled = false;
        // Container ids of -1 or below are rejected, and the map is checked through the weak
        // reference just stored.
        if (containerId <= -1 || MapRecordingState.googleMap == null || MapRecordingState.googleMap.get() == null) {
            AppLog.warn("containerId is not valid or googleMap is null");
        } else if (MapRecordingState.googleMap.get().getClass().getName().equals("com.google.android.gms.maps.GoogleMap")) {
            MapRecordingState.googleMapEnabled = true;
        } else {
            AppLog.warn("googleMap must be of type GoogleMap");
        }
    }

    public final void setMapSyncInterval(long interval) {
        this.config.mapSyncInterval = interval;
    }

    public final void unregisterView(View view) {
        if (!initialized.get()) {
            return;
        }
        // Removes the given view by identity and also prunes entries whose views were collected.
        // Removing through the iterator avoids ConcurrentModificationException within this loop.
        Iterator it = trackedViews.iterator();
        while (it.hasNext()) {
            View tracked = (View) ((WeakReference) it.next()).get();
            if (tracked == null || tracked == view) {
                it.remove();
            }
        }
    }

    public final void setYandexMapView(Object yandexMapView, long interval, boolean isEnabled) {
        int containerId = MapRecordingState.containerId;
        Class<?> mapViewClass = ReflectionUtils.findClass("com.yandex.mapkit.mapview.MapView");
        // isInstance is false for null, so a null view or a missing map class gives the warning
        // and leaves the state unchanged. Unlike the Google map setters, this one does not require
        // init.
        if (mapViewClass == null || !mapViewClass.isInstance(yandexMapView)) {
            AppLog.warn("yandexMapView must be of type MapView");
            return;
        }
        MapRecordingState.yandexMapInterval.set(interval);
        MapRecordingState.yandexMapEnabled.set(isEnabled);
        MapRecordingState.yandexMapView = new WeakReference(yandexMapView);
    }

    public final void setGoogleMapFragment(Object supportMapFragment, Object googleMap) {
        if (!initialized.get()) {
            return;
        }
        // A null map clears any earlier reference before validation.
        if (googleMap == null) {
            MapRecordingState.googleMap = null;
        } else {
            int containerId = MapRecordingState.containerId;
            MapRecordingState.googleMap = new WeakReference(googleMap);
        }
        MapRecordingState.googleMapEnabled = false;
        if (supportMapFragment == null || MapRecordingState.googleMap == null || MapRecordingState.googleMap.get() == null) {
            AppLog.warn("supportMapFragment is null or googleMap is null");
            return;
        }
        Class<?> mapClass = MapRecordingState.googleMap.get().getClass();
        Class<?> fragmentClass = ReflectionUtils.findClass("com.google.android.gms.maps.SupportMapFragment");
        // The map must be GoogleMap by exact class name and the fragment an instance of
        // SupportMapFragment; only then are capture and the fragment reference set.
        if (!mapClass.getName().equals("com.google.android.gms.maps.GoogleMap") || fragmentClass == null || !fragmentClass.isInstance(supportMapFragment)) {
            AppLog.warn("googleMap must be of type GoogleMap or supportMapFragment must be of type SupportMapFragment");
            return;
        }
        MapRecordingState.googleMapEnabled = true;
        MapRecordingState.supportMapFragment = new WeakReference(supportMapFragment);
    }

    public final void registerScreen(String screenName) {
        // Before init only the latest title is kept, because each call overwrites pendingTitle.
        if (!initialized.get()) {
            AppLog.info("UserX", "Screen registration holded, UserX not initialed or no valid activity. Title: " + screenName);
            SessionHolder.pendingTitle = screenName;
            return;
        }
        SessionHolder.register(screenName);
    }

    public final void addTouchEvent(TouchTarget touchTarget, GestureInfo gestureInfo, TouchPosition touchPosition) throws InterruptedException {
        // Read once into a local, so a concurrent stopRecording that nulls the field cannot cause
        // a null dereference here. Events are dropped while no queue exists.
        ArrayBlockingQueue queue = eventQueue;
        if (queue != null) {
            TouchEventRecord touchEventRecord = new TouchEventRecord();
            GestureInfo.reset();
            touchEventRecord.type = RecordTrigger.TOUCH;
            touchEventRecord.target = touchTarget;
            touchEventRecord.gestureInfo = gestureInfo;
            touchEventRecord.position = touchPosition;
            // elapsedRealtime counts from boot and does not change with wall-clock adjustments.
            touchEventRecord.timestamp = SystemClock.elapsedRealtime();
            // Blocks while the queue is full (1000 entries when built by startTrackingSession)
            // until the writer drains it, and throws InterruptedException if interrupted while
            // waiting.
            queue.put(touchEventRecord);
        }
    }

    public final boolean startTrackingSession() {
        boolean manualMode = this.sessionState.manualMode.get();
        // Refuses unless the same rule as startVideoRecording holds: automatic mode with recording
        // allowed, or manual mode with recording allowed and a manual start accepted.
        if ((manualMode || !isSessionRecordingAllowed()) && (!isSessionRecordingAllowed() || !manualMode || !manualMode || !this.sessionState.manualStartAccepted.get())) {
            AppLog.info("UserX", "tracking session not allowed");
            return false;
        }
        this.sessionState.sessionRecording.set(true);
        if (this.eventQueue == null) {
            this.eventQueue = new ArrayBlockingQueue(1000);
        }
        // A writer stopped by stopRecording is interrupted or finished, so it is replaced by one
        // that reads the current queue.
        if (this.eventWriterThread == null || this.eventWriterThread.isInterrupted() || !this.eventWriterThread.isAlive()) {
            this.eventWriterThread = new Thread(new EventWriterTask(this.eventQueue));
            this.eventWriterThread.start();
        }
        Application currentApplication = currentApplication();
        // Unregistering first keeps the callbacks from being registered twice when tracking
        // restarts.
        currentApplication.unregisterActivityLifecycleCallbacks(this.activityCallbacks);
        this.activityCallbacks.stopped = false;
        currentApplication.registerActivityLifecycleCallbacks(this.activityCallbacks);
        Activity currentActivity = ActivityTracker.getCurrentActivity();
        // An activity already in front does not report onActivityResumed to callbacks registered
        // now, so its resume is replayed while the tracker is inactive.
        if (!this.activityCallbacks.active && currentActivity != null) {
            this.activityCallbacks.onActivityResumed(currentActivity);
        }
        AppLog.info("UserX", "tracking session started");
        return true;
    }

    public final void setMemoryLimit(int memoryLimit) {
        instance.config.memoryLimit = memoryLimit;
    }

    public final void setGoogleMapView(long interval, Object googleMapView) {
        if (!initialized.get()) {
            return;
        }
        MapRecordingState.googleMapInterval = interval;
        MapRecordingState.googleMapEnabled = false;
        Class<?> findClass = ReflectionUtils.findClass("com.google.android.gms.maps.MapView");
        // The map is read by reflection from the view's field named map. If that yields null,
        // capture stays off and no warning is logged.
        if (findClass != null && findClass.isInstance(googleMapView)) {
            MapRecordingState.googleMap = new WeakReference(ReflectionUtils.getField(googleMapView, "map"));
            if (MapRecordingState.googleMap != null && MapRecordingState.googleMap.get() != null) {
                MapRecordingState.googleMapEnabled = true;
                MapRecordingState.googleMapView = new WeakReference(googleMapView);
                return;
            }
            return;
        }
        AppLog.warn("googleMapView must be of type MapView");
    }

    public final void setTouchEnabled(boolean isEnabled) {
        this.config.touchEnabled = isEnabled;
    }

    public final void disableConfig() {
        this.config.configDisabled = true;
    }

    public final void downloadConfigs() {
        Context context = this.apiService.context;
        // Without a context the request is skipped, and a log event is pushed instead.
        if (context == null) {
            StreamingService.pushLogEvent("DownloadConfigs: empty context");
            AppLog.info("ApiService", "requested DownloadConfigs with empty context! Exit.");
            return;
        }
        StreamingService.pushLogEvent("DownloadConfigs: start");
        AppLog.info("ApiService", "Initiated configs download");
        try {
            // Serialization and API call failures are only logged.
            String request = JsonSerializer.serialize(new ClientConfigsRequest(context));
            HashMap params = new HashMap();
            params.put("ACTION", "REQUEST_CONFIGS");
            params.put("REQUEST", request);
            this.apiService.callApi(params, false, 2147483147);
        } catch (Exception e) {
            AppLog.exception("ApiService", e);
        }
    }

    public final void setFrameRate(int frameRate) {
        this.config.frameRate = frameRate;
    }

    /**
     * Cleanup runs only from level 20 (TRIM_MEMORY_UI_HIDDEN) upward, and at most once, because
     * cleanupDone is never reset in this class. streamHadEvents records whether the stream held
     * events before the trim event was added. With none, only the video is uploaded.
     */
    public final void onGoToBackground(int trimLevel) {
        boolean streamHadEvents;
        AppLog.info("UserX", "onGoToBackground, memoryLevel: " + trimLevel);
        AtomicLong eventTimestamp = TimestampHolder.eventTimestamp;
        // The trim event goes only into a stream that already has events. An empty stream stays
        // empty and takes the video-only path below.
        if (StreamingService.eventCount.get() > 0) {
            StreamingService.pushSystemEvent("ON_TRIM_MEMORY", "level", String.valueOf(trimLevel));
            streamHadEvents = true;
        } else {
            streamHadEvents = false;
        }
        Application application = getApplication();
        // Example: level 20 or 80 passes on the first call, while level 5 or 15 only logs and
        // pushes the event.
        if (application != null && trimLevel >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && !this.cleanupDone.get()) {
            // False keeps the lifecycle callbacks, timers and screenshot watcher registered.
            stopRecording(false);
            // Screenshot, map frame, current activity and screen references are dropped so they no
            // longer hold their objects.
            ScreenshotUtils.lastScreenshot = null;
            ScreenshotUtils.previousScreenshot = null;
            ScreenshotUtils.pendingScreenshots.clear();
            MapRecordingState.lastSnapshot = null;
            MapRecordingState.lastFrame = null;
            ActivityHolder activityHolder = ActivityTracker.ref;
            if (activityHolder != null) {
                activityHolder.current = null;
            }
            SessionHolder.current = null;
            // Set before the upload starts, so later trim calls skip this block.
            this.cleanupDone.set(true);
            if (streamHadEvents) {
                // Runs on the upload pool rather than on the caller's thread.
                this.uploadExecutor.executor.execute(new DataUploadTask(this, application));
            } else {
                AppLog.info("UserX", "trimMemory with empty stream, upload session ignored");
                AppLog.info("UserX", "trying to upload video only");
                try {
                    // Runs on the caller's thread, with a null stream name and true, the form used
                    // for a video-only upload.
                    this.apiService.uploadSession(null, true);
                } catch (Exception e) {
                    AppLog.exception("UserX", e);
                }
            }
        }
    }

    public final void setStartDelayMs(long delayInMillis) {
        this.config.startDelayMs = delayInMillis;
    }

    public final void setSessionTrackingEnabled(boolean isEnabled) {
        if (!initialized.get()) {
            return;
        }
        instance.config.sessionTrackingEnabled = isEnabled;
    }

    public final void stopSession() {
        AppLog.info("UserX", "manual session stop requested");
        // Allowed only in manual mode with ALLOW_RECORD_SESSION missing or true. The STOP event is
        // pushed before the full teardown, and the stream is then finalized with trigger mode
        // false.
        if (AppContext.preferences.sharedPreferences.getBoolean("ALLOW_RECORD_SESSION", true) && this.sessionState.manualMode.get()) {
            AtomicLong eventTimestamp = TimestampHolder.eventTimestamp;
            StreamingService.pushSystemEvent("MANUAL_SESSION_RECORDING", "action", "STOP");
            // After this, startTrackingSession and startVideoRecording refuse until a new manual
            // start is accepted.
            this.sessionState.manualStartAccepted.set(false);
            this.sessionState.sessionStopped.set(true);
            stopRecording(true);
            StreamingService.finalizeStream(getApplication(), false);
            StreamingService.eventCount.incrementAndGet();
            this.sessionState.sessionRecording.set(false);
            return;
        }
        AppLog.info("UserX", "stopSession not allowed");
    }

    public final void startScreenRecording() {
        AppLog.info("UserX", "startScreenRecording requested");
        if (this.sessionState.manualMode.get()) {
            AppLog.info("UserX", "Manual video recording not allowed in manual session mode");
        } else if (initialized.get() && instance != null && AppContext.preferences.sharedPreferences.getBoolean("MANUAL_VIDEO_RECORD_ENABLED", true)) {
            AtomicLong eventTimestamp = TimestampHolder.eventTimestamp;
            StreamingService.pushSystemEvent("MANUAL_VIDEO_RECORDING", "action", "START");
            AppLog.info("UserX", "startScreenRecording applied");
            // The START event is pushed before startVideoRecording applies its own session checks,
            // so it is recorded even when those checks keep video from starting.
            this.videoRecordingStopped.set(false);
            screenRecordingActive.set(true);
            startVideoRecording();
        }
    }

    public final void setRecordingEnabled(boolean isEnabled) {
        instance.config.recordingEnabled = isEnabled;
    }

    public final void startScreenRecordingDelayed() {
        long startDelayMs = this.config.startDelayMs;
        // Example: a delay of 1500 posts DelayedRecordingStart to the main looper to run about 1.5
        // s later. A delay of 0 or less starts at once on the caller's thread.
        if (startDelayMs > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedRecordingStart(this), startDelayMs);
        } else {
            startScreenRecording();
        }
    }

    public final void setVideoRecordingEnabled(boolean isEnabled) {
        // Ignored before init, like the other setters that check initialized.
        if (!initialized.get()) {
            return;
        }
        instance.config.videoRecordingEnabled = isEnabled;
    }
}

/*
 * Captures one screenshot per call to captureScreen and appends it to a per-stream screens.bin
 * file when its content hash changes. The method is a chain of early-return gates, checked in
 * order: any registered screen still changing, no record frame from findRecord, stored data over
 * the configured size, a slow frame measured on the main thread's Choreographer, and a top
 * fragment still animating. Only after that does it check heap and disk and draw. The lifecycle
 * hooks and findRecord are empty here, so a subclass must supply the record frame. The atomic
 * timestamps are shared with FrameTimingCallback, which writes lastRecordTime on the main thread.
 */
package userx;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AnimationUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import pro.userx.server.model.request.ScreenOrientation;
import pro.userx.server.model.response.VideoQuality;
import pro.userx.streaming.events.ImageStreamEvent;
import pro.userx.streaming.events.SystemEventStreamEvent;

public abstract class AbstractRecorder {

    /**
     * Reused buffer: it is cleared and refilled by ScreenCollector on every captureScreen call,
     * then passed to the screenshot utility.
     */
    public final ArrayList screens = new ArrayList();
    /**
     * Frame time in ms stored by the last Choreographer callback; 0 means none yet, so the first
     * measured duration is 0.
     */
    public final AtomicLong lastRecordTime = new AtomicLong(0);
    public final AtomicLong lastCaptureTime = new AtomicLong(0);
    public final AtomicLong lastSaveTime = new AtomicLong(0);
    /**
     * Reset to -1 each time a capture passes every gate.
     */
    public final AtomicLong frameIndex = new AtomicLong(-1);
    /**
     * Hex SHA-1 of the last frame written; a new frame with the same hash is not appended.
     */
    public String lastHash = null;
    /**
     * Result of getFolderSize for the storage root, with the wall-clock time it was taken;
     * refreshed when it is 0 or older than 10000 ms.
     */
    public long cachedFreeSpace = 0;
    public long cachedFreeSpaceTime = 0;


    public static final long MILLI = 1000;
    public static final String TAG = "AbstractRecorder";


    public AbstractRecorder() {
        // allocated but never stored
        new AtomicBoolean(false);
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    public void onTick(long uptimeMillis) {
    }

    /**
     * Frames per second come from the session config, then the "FPS" preference, then 3, each step
     * used only when the previous value is not positive. Below API 26 the result is capped at 2.
     * Example: frameRate 0 and preference 5 give 2 on API 24 and 5 on API 26.
     */
    public static long getFps() {
        long fps = SessionManager.instance.config.frameRate;

        if (fps <= 0) {
            fps = AppContext.preferences.sharedPreferences.getInt("FPS", 3);
            if (fps <= 0) {
                fps = 3;
            }
        }

        long cappedFps = fps;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            cappedFps = fps > 2 ? 2 : fps;
        }

        return cappedFps;
    }

    /**
     * The base class supplies no record, so captureScreen returns right after the screen checks
     * unless a subclass overrides this.
     */
    public RecordFrame findRecord(long now) throws InterruptedException {
        return null;
    }

    /**
     * Takes a screenshot after finding the earlier record frame
     */
    public final void captureScreen(Activity activity) throws InterruptedException {
        screens.clear();
        try {
            ScreenCollector.collectScreens(activity, screens);
        } catch (Exception e) {
            AppLog.error("AbstractRecorder", "Unable to observe screens!", e);
        }

        // a screen that is not done and has more than one child is still changing
        boolean dynamicSession;
        // The labelled block lets the loop leave with dynamicSession already set; finishing the
        // loop without a match sets false. Any child count other than one, including zero, counts.
        // The value is !skipStatic, forced to true when WebView scrolling is disabled and a
        // WebView is active, and a true value skips this capture.
        check:
        {
            ScreenRegistry registry = ScreenRegistry.instance;
            if (registry != null) {
                List entries = registry.screens;
                if (entries != null) {
                    for (ScreenEntry entry : (List<ScreenEntry>) entries) {
                        if (!entry.done) {
                            ArrayList children = entry.children;
                            if (children != null && children.size() != 1) {
                                dynamicSession = !SessionManager.instance.config.skipStatic;
                                if (!WebViewHelper.scrollEnabled.get() && WebViewHelper.getActiveWebView(activity) != null) {
                                    dynamicSession = true;
                                }
                                break check;
                            }
                        }
                    }
                }
            }
            dynamicSession = false;
        }
        if (dynamicSession) {
            return;
        }

        long now = SystemClock.elapsedRealtime();

        RecordFrame record = findRecord(now);
        if (record == null) {
            return;
        }

        long time = System.currentTimeMillis();
        long cachedFreeSpaceRef = this.cachedFreeSpace;

        // Example: a value measured at wall time T is reused by calls up to T+10000 ms. A failed
        // measurement is stored as -1, and a stored 0 forces a new measurement on every call.
        if (cachedFreeSpaceRef == 0 || time - cachedFreeSpaceTime > 10000L) {
            long freeSpace = -1;
            try {
                freeSpace = FileStore2.getFolderSize(new File(ServerConfig.getStoragePath()));
            } catch (Exception e) {
                // not handled
            }

            this.cachedFreeSpace = freeSpace;
            cachedFreeSpaceTime = time;
            cachedFreeSpaceRef = freeSpace;
        }

        // Capture continues only when the cached value is below maxSpaceSize, so -1 always
        // passes.
        boolean enoughSpace = cachedFreeSpaceRef < SessionManager.instance.config.maxSpaceSize;

        if (!enoughSpace) {
            AppLog.info(TAG, "Not enough free space to record session!");

            // The system event is pushed only while StorageState.warned is unset and an activity
            // is current; setting the flag first keeps later low-space calls from repeating it.
            if (!StorageState.warned.get() && ActivityTracker.getCurrentActivity() != null) {
                StorageState.warned.set(true);
                StreamingService.pushSystemEvent("SKIP_SCREEN_CAPTURE", "clause", "NOT_ENOUGH_SPACE");
            }

            return;
        }

        // The latch and duration are shared with PostFrameRunnable and FrameTimingCallback.
        // frameDuration starts at Integer.MAX_VALUE, so a timeout log shows that value when no
        // frame callback ran.
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicInteger frameDuration = new AtomicInteger(Integer.MAX_VALUE);

        Looper mainLooper = Looper.getMainLooper();
        // The frame callback is registered from the main looper, so this method must run off the
        // main thread: awaiting on the main thread would block the posted runnable until the 3000
        // ms timeout. The cast requires this recorder to be a FrameRecorder.
        new Handler(mainLooper).post(new PostFrameRunnable((FrameRecorder) this, frameDuration, latch));

        int looperTimeoutMs = 3000;
        if (!latch.await(looperTimeoutMs, TimeUnit.MILLISECONDS)) {
            AppLog.info("AbstractRecorder", "Skip screen capture! Slow rendering, frame dur: " + frameDuration.get());

            return;
        }

        // A frame may take up to 1.5 frame intervals. Example: 3 fps gives 1000/3*1.5 = 500 ms and
        // 2 fps gives 750 ms; a longer measured duration skips the frame.
        long maxDur = (long) ((double) MILLI / getFps() * 1.5d);
        long dur = frameDuration.get();
        if (dur > maxDur) {
            AppLog.info("AbstractRecorder", "Skip screen capture! Slow rendering, frame dur: " + dur);

            return;
        }

        // wait until the animation of the top fragment has finished
        Object fragmentManager = FragmentTracker.fragmentManager;
        Object fragment = null;
        if (fragmentManager != null) {
            // getFragments is called by reflection, and the last fragment in its list is taken as
            // the top one. A new tracking entry with unknown duration (-1) starts whenever that
            // fragment's toString differs from the tracked name.
            Object fragments = ReflectionUtils.invokeMethod(fragmentManager, "getFragments");
            if (fragments instanceof List) {
                List list = (List) fragments;
                if (!list.isEmpty()) {
                    fragment = list.get(list.size() - 1);
                    String fragmentName = fragment.toString();
                    FragmentEntry current = FragmentTracker.currentFragment;
                    if (current == null || !current.name.equals(fragmentName)) {
                        long shownAt = System.currentTimeMillis();
                        FragmentEntry entry = new FragmentEntry();
                        entry.animationDuration = -1L;
                        entry.name = fragmentName;
                        entry.shownAt = shownAt;
                        FragmentTracker.currentFragment = entry;
                    }
                }
            }
        }

        if (FragmentTracker.currentFragment != null) {
            long currentTime = System.currentTimeMillis();
            FragmentEntry current = FragmentTracker.currentFragment;
            long shownFor = currentTime - current.shownAt;
            long animationDuration = current.animationDuration;
            // The duration is resolved once per entry and then cached. The order is the running
            // animation on mView, then the resource in mAnimationInfo.mNextAnim, each padded by
            // 100 ms, else FragmentTracker.defaultAnimationDuration. Example: a 300 ms animation
            // gives 400 ms, so a fragment shown 250 ms ago skips this capture.
            if (animationDuration == -1L) {
                try {
                    View view = (View) ReflectionUtils.getField(fragment, "mView");
                    if (view != null && view.getAnimation() != null) {
                        animationDuration = view.getAnimation().getDuration();
                    } else {
                        animationDuration = -1L;
                    }
                } catch (Exception e) {
                    animationDuration = -1L;
                }
                if (animationDuration == -1L) {
                    if (fragment != null) {
                        try {
                            Object animationInfo = ReflectionUtils.getField(fragment, "mAnimationInfo");
                            if (animationInfo != null) {
                                Object nextAnim = ReflectionUtils.getField(animationInfo, "mNextAnim");
                                if (nextAnim != null) {
                                    animationDuration = AnimationUtils.loadAnimation(activity, (Integer) nextAnim)
                                            .getDuration();
                                    animationDuration += 100L;
                                }
                            }
                        } catch (Exception e) {
                            // not handled
                        }
                    }
                } else {
                    animationDuration += 100L;
                }
                if (animationDuration == -1L) {
                    animationDuration = FragmentTracker.defaultAnimationDuration;
                }
                FragmentTracker.currentFragment.animationDuration = animationDuration;
            }
            if (shownFor < animationDuration) {
                return;
            }
        }

        // Reached only after every gate has passed; the capture time is recorded even when no
        // bitmap is produced below.
        frameIndex.set(-1);
        lastCaptureTime.set(now);
        boolean includeSurfaces = SessionManager.instance.config.includeSurfaces;
        boolean includeWebViews = SessionManager.instance.config.includeWebViews;
        VideoQuality videoQuality = SessionManager.instance.config.videoQuality;
        boolean includeKeyboard = SessionManager.instance.config.includeKeyboard;
        Bitmap bitmap = null;

        if (MemoryGuard.canCapture()) {

            Runtime runtime = Runtime.getRuntime();
            // Heap headroom in MB is max heap minus used heap, and capture needs more than 10 MB.
            // Example: max 256 and used 250 give 6, so no bitmap is taken and nothing is written.
            long usedMemInMB = (runtime.totalMemory() - runtime.freeMemory()) / (1024L * 1024L);
            long maxHeapSizeInMB = runtime.maxMemory() / (1024 * 1024);
            long availHeapSizeInMB = maxHeapSizeInMB - usedMemInMB;

            if (availHeapSizeInMB > 10) {
                boolean isStorageEnough;
                try {
                    String path = new File(ServerConfig.getStoragePath()).getPath();
                    StatFs fs = new StatFs(path);
                    long blockSizeLong = fs.getBlockSizeLong();
                    // Free space is counted in decimal megabytes of 1,000,000 bytes and must reach
                    // 100. A path that StatFs rejects with IllegalArgumentException is treated as
                    // enough.
                    isStorageEnough = fs.getAvailableBlocksLong() * blockSizeLong / 1000000L >= 100L;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    isStorageEnough = true;
                }

                if (isStorageEnough) {
                    try {
                        // Any Throwable, including an OutOfMemoryError, leaves bitmap null, so
                        // nothing is written for this call.
                        bitmap = ScreenshotUtils.captureScreenshot(
                                screens, activity,
                                includeSurfaces, includeWebViews, videoQuality, includeKeyboard);
                    } catch (Throwable e) {
                        AppLog.error("ScreenshotUtils",
                                "Unable to take screenshot to bitmap of activity " + e.getMessage());
                        bitmap = null;
                    }
                } else {
                    // Low storage stops recording and ends the session (its stream is closed), not
                    // just this frame.
                    AppLog.warn("notEnoughMemory");
                    StreamingService.pushEvent(new SystemEventStreamEvent(SystemClock.elapsedRealtime(),
                            "STOP_RECORDING_BY_STORAGE_LIMIT_100MB", null));
                    SessionManager.instance.videoRecordingStopped.set(true);
                    SessionManager.stopRecording(true);
                    StreamingService.finalizeStream(SessionManager.getApplication(), false);
                }
            }
        }

        if (bitmap != null) {
            String previousHash = lastHash;

            // The stream name is created lazily from the current wall-clock millis, and the event
            // counter restarts with it.
            if (StreamingService.streamName == null) {
                StreamingService.streamName = String.valueOf(System.currentTimeMillis());
                StreamingService.eventCount.set(0);
            }

            ScreenshotRecord written = null;

            final String root = ServerConfig.getStoragePath();
            final String streamPath = root + "/streams/" + StreamingService.streamName;
            final File streamDir = new File(streamPath);

            // If the directory cannot be created, opening screens.bin below throws and the error
            // is only logged by the catch.
            if (!streamDir.exists()) {
                streamDir.mkdirs();
            }

            try {
                // hash the compressed frame to skip unchanged screens
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int quality = 30;
                // The same WEBP bytes at quality 30 are both hashed and written, so the hash
                // identifies exactly the stored bytes.
                bitmap.compress(Bitmap.CompressFormat.WEBP, quality, baos);
                byte[] bitmapdata = baos.toByteArray();
                byte[] digest = MessageDigest.getInstance("SHA-1").digest(bitmapdata);
                Formatter f = new Formatter();

                // Each digest byte becomes two lowercase hex digits, giving a 40-character string.
                for (byte b : digest) {
                    f.format("%02x", b);
                }

                String hash = f.toString();

                if (!hash.equals(previousHash)) {
                    File screensFile = new File(streamDir, "screens.bin");
                    long timeMs = SystemClock.elapsedRealtime();
                    // Opened in append mode. Each record is an 8-byte big-endian elapsedRealtime,
                    // a 4-byte big-endian length, then the WEBP bytes. Example: 1000 bytes give
                    // the length bytes 00 00 03 E8.
                    FileOutputStream fos = new FileOutputStream(screensFile, true);
                    try {

                    byte[] timeBytes = new byte[8];
                    // The most significant byte comes first: i=7 puts bits 56 to 63 into index 0.
                    for (int i = 7; i >= 0; i--) {
                        timeBytes[7 - i] = (byte) (timeMs >> (8 * i));
                    }

                    fos.write(timeBytes);
                    byte[] sizeBytes = new byte[4];

                    int size = bitmapdata.length;
                    for (int i = 3; i >= 0; i--) {
                        sizeBytes[3 - i] = (byte) (size >> (8 * i));
                    }

                    fos.write(sizeBytes);
                    baos.writeTo(fos);

                    fos.flush();
                    } finally {
                        fos.close();
                    }

                    // The image event carries the same timeMs as the file record, which links the
                    // two.
                    written = new ScreenshotRecord(timeMs, hash);
                    ScreenOrientation screenOrientation = CommonUtils.getScreenOrientation(SessionManager.getApplication());
                    ImageStreamEvent event = new ImageStreamEvent(timeMs, screenOrientation);
                    StreamingService.pushEvent(event);
                }

                baos.flush();
                baos.close();
            } catch (Exception e) {
                AppLog.error("FileUtils", e.getMessage(), e);
            }

            // lastHash changes only when a record was written; an unchanged frame, or an exception
            // before the record was created, keeps the previous hash.
            lastHash = written == null ? previousHash : written.hash;
            bitmap.eraseColor(Color.TRANSPARENT);
        }
    }
}

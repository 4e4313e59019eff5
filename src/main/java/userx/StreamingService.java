/*
 * Appends session events as JSON to a file store through pushEvent, which every other push method
 * uses. The shared state is the current stream name and a counter of events written.
 * finalizeStream writes closing time and device records before clearing both. deleteCurrentStream
 * clears them and removes the files at the stream's path. In manual init mode, events are dropped
 * unless a recording is in progress, and user events are capped by a shared counter whose final
 * slot also writes a limit marker.
 */
package userx;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import pro.userx.streaming.events.BaseStreamEvent;
import pro.userx.streaming.events.DeviceInfoStreamEvent;
import pro.userx.streaming.events.LogStreamEvent;
import pro.userx.streaming.events.SystemEventStreamEvent;
import pro.userx.streaming.events.TimeInfoStreamEvent;
import pro.userx.streaming.events.UserEventStreamEvent;

import unnamed.ObjectHelpers;

public abstract class StreamingService {
  private static final String TAG = "StreamingService";

  /**
   * Counts every write attempt, including ones the store reports as failed; reset to zero when the
   * stream is finalized or deleted.
   */
  public static final AtomicInteger eventCount = new AtomicInteger(0);
  /**
   * Null means no open stream: finalizeStream then returns null and deleteCurrentStream deletes
   * nothing.
   */
  public static String streamName;

  public static String finalizeStream(Application application, boolean paused) {
    if (streamName == null) {
      AppLog.info(TAG, "finalize stream with empty stream");
      return null;
    }

    AppLog.info(TAG, "finalize stream");

    // Captured before the field is cleared so the caller still receives the finished stream's
    // name.
    String currentStreamName = streamName;

    pushTimeInfo();
    DeviceMetrics metrics = SessionHolder.screenMetrics;
    // Cached metrics are missing, so measure the screen directly. Any error from that is ignored,
    // and the device-info event is then skipped.
    if (metrics == null) {
      try {
        metrics = DeviceInfo.getScreenMetrics(application);
      } catch (Throwable ignored) {
      }
    }
    if (metrics != null) pushEvent(new DeviceInfoStreamEvent(
        AppContext.getApiKey(),
        ServerConfig.instance.application.getPackageName(),
        "4.2.13", 274,
        DeviceInfo.isEmulator(),
        Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID),
        DeviceInfo.getDeviceName(),
        Build.MANUFACTURER,
        Build.MODEL,
        DeviceInfo.getAppVersionName(application),
        String.valueOf(DeviceInfo.getVersionCode(application)),
        Build.VERSION.RELEASE,
        metrics.width, metrics.height, metrics.isTablet, metrics.dpi, metrics.orientation,
        Installation.getId(application),
        AppContext.preferences.sharedPreferences.getString("USER_ID", null),
        AppContext.getUserName(),
        AppContext.getUserParams(),
        paused
    ));

    // Cleared only after the closing events are pushed, so those events are counted against the
    // old stream before the reset.
    streamName = null;
    eventCount.set(0);

    return currentStreamName;
  }

  public static void pushTimeInfo() {
    long time = System.currentTimeMillis();

    Long appServerTime = null;
    try {
      appServerTime = TimeProvider.isAvailable() ? TimeProvider.getServerDate().getTime() : null;
    } catch (Exception ignored) {
    }
    // A missing or failing server time is recorded as 0 rather than left out.
    appServerTime = appServerTime == null ? 0 : appServerTime;
    long elapsedTime = SystemClock.elapsedRealtime();
    pushEvent(new TimeInfoStreamEvent(time, appServerTime, elapsedTime));
  }

  public static void pushEvent(BaseStreamEvent eventModel) {
    SharedPreferences preferences = AppContext.preferences.sharedPreferences;
    boolean manualMode = preferences.getBoolean("LAST_INIT_IN_MANUAL_MODE", false);
    if (manualMode) {
      // Outside manual mode this check is skipped and every event is written.
      if (!SessionManager.instance.sessionState.sessionRecording.get()) {
        AppLog.info(TAG, "ignore stream push! sessionRecordingInProcess = false, event: " + eventModel.toJsonSafe());
        return;
      }
    }

    try {
      // Counted before serialization, so an event whose toJson throws still raises the count.
      eventCount.incrementAndGet();

      String json = eventModel.toJson();
      boolean writeResult = FileStore2.append(json);
      if (!writeResult) {
        AppLog.warn(TAG, "pushEvent with writeResult=false! eventJson: " + json);
      }
    } catch (Exception e) {
      AppLog.error(TAG, "Unable to pushEvent", e);
    }
  }

  public static String getStreamPath(String folderName) {
    String appPath = ServerConfig.getStoragePath();
    StringBuilder streamsPath = new StringBuilder(appPath.concat("/streams"));
    return ObjectHelpers.appendTwoStrings(streamsPath, "/", folderName);
  }

  public static void pushSystemEvent(String type, String info, String data) {
    HashMap<String, String> state = new HashMap<>();
    // The state map holds exactly one entry, info mapped to data.
    state.put(info, data);
    pushEvent(new SystemEventStreamEvent(SystemClock.elapsedRealtime(), type, state));
  }

  public static void pushUserEvent(String name, HashMap data) {
    int count = EventLimit.userEventCount.get();
    // Lock-free reservation: the compare-and-set is retried until it claims a slot or the count
    // reaches 500, so concurrent callers cannot claim more than 500 slots between them.
    while (count < 500 && !EventLimit.userEventCount.compareAndSet(count, count + 1)) {
      count = EventLimit.userEventCount.get();
    }
    if (count < 500) {
      pushEvent(new UserEventStreamEvent(0, name, data));

      // Only the caller that claimed slot 499 sees 500 here, so exactly one caller writes the
      // limit marker.
      int updatedCount = count + 1;
      if (updatedCount == 500) {
        pushEvent(new SystemEventStreamEvent(SystemClock.elapsedRealtime(), "USER_EVENTS_LIMIT", null));
      }
    }
  }

  public static void pushLogEvent(String data) {
    pushEvent(new LogStreamEvent(SystemClock.elapsedRealtime(), data));
  }

  public static void deleteCurrentStream() {
    AppLog.info(TAG, "deleteCurrentStream requested");

    String message;
    if (streamName == null) {
      message = "deleteCurrentStream exit, no session";
    } else {
      String sName = streamName;
      streamName = null;
      eventCount.set(0);

      // The path is built from the saved copy because the field is already null.
      String streamPath = getStreamPath(sName);
      FileStore2.delete(streamPath);
      message = "deleteCurrentStream finished, deleted stream name: ".concat(sName);
    }

    AppLog.info(TAG, message);
  }
}

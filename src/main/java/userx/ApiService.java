/*
 * Schedules background work through the platform JobScheduler. A map of string parameters is
 * copied into the job's extras and handed to ApiJobService, which can read them back when the job
 * runs. uploadSession builds such a map for a session upload and routes it through callApi, which
 * wraps scheduleJob and logs errors instead of throwing them. The upload is skipped in two cases:
 * a non-ANY sending method is stored in preferences and the active network is not Wi-Fi, or the
 * shared enabled flag is false.
 */
package userx;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PersistableBundle;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import pro.userx.server.job.ApiJobService;
import pro.userx.server.model.response.SendingMethod;

public class ApiService {
  /**
   * Shared by all instances; when false, uploadSession schedules nothing, while callApi and
   * scheduleJob ignore the flag.
   */
  public static final AtomicBoolean enabled = new AtomicBoolean(true);

  public final Context context;

  public ApiService(Application application) {
    context = application;
  }

  /**
   * Any exception from scheduling is logged and swallowed, so callers never learn whether the job
   * was queued. This includes a ClassCastException from a non-String key or value.
   */
  public final void callApi(HashMap params, boolean showDelay, int jobId) {
    try {
      scheduleJob(params, showDelay, jobId);
      AppLog.debug("callApiJob success");
    } catch (Exception e) {
      Log.e("Unable to call api!", e.getMessage(), e);
    }
  }

  public final void uploadSession(String sessionValue, boolean onlyVideo) {
    AppLog.info("ApiService", "Initiated session upload");
    SharedPreferences preferences = AppContext.preferences.sharedPreferences;
    // A missing value falls back to ANY, but a stored name matching no SendingMethod constant
    // makes valueOf throw out of this method.
    SendingMethod currentSendingMethod = SendingMethod.valueOf(preferences.getString("SENDING_METHOD", SendingMethod.ANY.name()));
    if (currentSendingMethod != SendingMethod.ANY) {
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      // No active network counts the same as a non-Wi-Fi one, so the upload is dropped, not
      // deferred.
      if (networkInfo == null || networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
        return;
      }
    }

    if (enabled.get()) {
      try {
        HashMap<String, String> params = new HashMap<>();
        params.put("ACTION", "UPLOAD_SESSION");
        params.put("INITIATED_FOLDER_NAME", sessionValue);
        params.put("ONLY_VIDEO", String.valueOf(onlyVideo));
        // JobScheduler replaces any job already scheduled under the same id, so repeated calls
        // keep only the latest folder name and flag.
        callApi(params, true, 2147483145);
      } catch (Exception e) {
        AppLog.exception("ApiService", e);
      }
    }
  }

  public final void scheduleJob(HashMap params, boolean showDelay, int jobId) {
    Context context = this.context;
    ComponentName name = new ComponentName(context, ApiJobService.class);
    // Any connected network satisfies the job; the Wi-Fi rule is applied only earlier, in
    // uploadSession.
    JobInfo.Builder jobbuilder = new JobInfo.Builder(jobId, name).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

    PersistableBundle extra = new PersistableBundle();
    // Keys and values must be Strings, since the raw casts fail on anything else.
    for (Object key : params.keySet()) {
      extra.putString((String) key, (String) params.get(key));
    }
    jobbuilder.setExtras(extra);
    if(showDelay) {
      // The job may not start until five seconds have passed; without showDelay it can run as soon
      // as a network is available.
      jobbuilder.setMinimumLatency(5000L);
    }

    JobInfo job = jobbuilder.build();
    JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    jobScheduler.schedule(job);
  }
}

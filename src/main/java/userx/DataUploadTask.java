/*
 * Finalizes the current recording stream and hands its name to the API service for upload.
 * onGoToBackground runs it on the upload executor, off the caller's thread. Before finalizing, it
 * may queue an app-icon upload, re-enables the API service, and clears the time-info flag so the
 * next background user event sends time info again. In trigger mode, a session not marked for
 * upload is deleted first.
 */
package userx;

import android.app.Application;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

class DataUploadTask
implements Runnable {
    public final Application application;

    public DataUploadTask(SessionManager sessionManager, Application application) {
        this.application = application;
    }

    @Override
    public final void run() {
        SessionManager current = SessionManager.instance;
        AppLog.info("UserX", "initiated data upload");
        if (AppContext.preferences.sharedPreferences.getBoolean("NEED_TO_UPLOAD_APP_ICON", false)) {
            ApiService apiService = SessionManager.instance.apiService;
            HashMap params = new HashMap();
            params.put("ACTION", "UPLOAD_ICON");
            // 2147483146 is one of the job ids that SessionManager.init cancels through
            // JobScheduler.
            apiService.callApi(params, false, 2147483146);
        }
        ApiService.enabled.set(true);
        AppLog.info("ApiService", "setShouldContinue: true");
        EventLimit.timeInfoSent.set(false);
        SessionManager sessionManager = SessionManager.instance;
        SessionState sessionState = sessionManager.sessionState;
        AtomicBoolean uploadMarked = sessionState.uploadMarked;
        boolean triggerMode = sessionState.isTriggerMode();
        // Outside trigger mode the current stream is finalized and uploaded regardless of the
        // upload mark.
        if (triggerMode) {
            AppLog.info("UserX", "is in trigger mode");
            if (uploadMarked.get()) {
                AppLog.info("UserX", "session marked to upload");
            } else {
                AppLog.info("UserX", "not marked to upload, delete session and try to upload previous sessions");
                StreamingService.deleteCurrentStream();
            }
        }
        String streamName = StreamingService.finalizeStream(this.application, triggerMode);
        // The mark is cleared after finalizing, in every mode, so the next session starts
        // unmarked.
        uploadMarked.set(false);
        try {
            sessionManager.apiService.uploadSession(streamName, false);
        } catch (Exception e) {
            AppLog.exception("UserX", e);
        }
    }
}

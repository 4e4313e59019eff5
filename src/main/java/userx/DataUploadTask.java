package userx;

import android.app.Application;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs on uploadExecutor after a background trim. It re-enables ApiService and clears timeInfoSent
 * so the next session sends time info again. In trigger mode an unmarked session is deleted before
 * finalizing.
 */
class DataUploadTask
implements Runnable {
    public final Application application;

    /**
     * The SessionManager argument is not stored; run always reads SessionManager.instance.
     */
    public DataUploadTask(SessionManager sessionManager, Application application) {
        this.application = application;
    }

    @Override
    public final void run() {
        SessionManager current = SessionManager.instance;
        AppLog.info("UserX", "initiated data upload");
        if (AppContext.preferences.sharedPreferences.getBoolean("NEED_TO_UPLOAD_APP_ICON", false)) {
            ApiService apiService = SessionManager.instance.apiService;
            HashMap hashMap = new HashMap();
            hashMap.put("ACTION", "UPLOAD_ICON");
            apiService.callApi(hashMap, false, 2147483146);
        }
        ApiService.enabled.set(true);
        AppLog.info("ApiService", "setShouldContinue: true");
        EventLimit.timeInfoSent.set(false);
        SessionManager sessionManager = SessionManager.instance;
        SessionState sessionState = sessionManager.sessionState;
        AtomicBoolean atomicBoolean = sessionState.uploadMarked;
        boolean bl = sessionState.isTriggerMode();
        if (bl) {
            AppLog.info("UserX", "is in trigger mode");
            if (atomicBoolean.get()) {
                AppLog.info("UserX", "session marked to upload");
            } else {
                AppLog.info("UserX", "not marked to upload, delete session and try to upload previous sessions");
                StreamingService.deleteCurrentStream();
            }
        }
        String string = StreamingService.finalizeStream(this.application, bl);
        // The mark is cleared before the upload, so a failed upload does not leave the next
        // session marked.
        atomicBoolean.set(false);
        try {
            sessionManager.apiService.uploadSession(string, false);
        } catch (Exception e) {
            AppLog.exception("UserX", e);
        }
    }
}

/*
 * Runs one background task on a worker thread. The task type picks a requester or an uploader,
 * which reads its inputs as strings from the bundle. Errors are logged, and onFinished is then
 * called whether or not the task succeeded.
 */
package userx;

import android.content.Context;
import android.os.Bundle;

class ApiTaskRunnable implements Runnable {
  public final Context context;
  public final Bundle params;
  public final TaskType task;
  public final ApiTasks.TaskCallback callback;

  public ApiTaskRunnable(Context context, Bundle params, TaskType task, ApiTasks.TaskCallback callback) {
    this.task = task;
    this.context = context;
    this.params = params;
    this.callback = callback;
  }

  @Override
  public final void run() {
    try {
      if (TaskType.REQUEST_CONFIGS == task) {
        AppLog.debug("execute REQUEST_CONFIGS");
        new ConfigRequester(context).request(params.getString("REQUEST"));
      } else if (TaskType.UPLOAD_ICON == task) {
        AppLog.debug("execute UPLOAD_ICON");
        new IconUploader(context).upload();
      } else if (TaskType.UPLOAD_SESSION == task) {
        AppLog.debug("execute UPLOAD_SESSION");
        // ONLY_VIDEO is stored as text, so parseBoolean yields true only for a case-insensitive
        // "true"; a missing key gives false.
        new SessionUploader(context).upload(params.getString("INITIATED_FOLDER_NAME"), Boolean.parseBoolean(params.getString("ONLY_VIDEO")));
      }
    } catch (Exception e) {
      AppLog.error("ApiTasksExecutor", "Unable to execute task!", e);
    }

    AppLog.info("ApiTasksExecutor", "call onFinished");
    callback.onFinished();
  }
}

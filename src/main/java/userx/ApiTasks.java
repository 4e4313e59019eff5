/*
 * Queues a task runnable on a shared pool built with the argument 3; schedule returns at once, and
 * the callback reports completion.
 */
package userx;

import android.content.Context;
import android.os.Bundle;

public abstract class ApiTasks {
  public static final ThreadPool executor = new ThreadPool(3);

  public static void schedule(Context context, Bundle bundle, TaskType taskType, TaskCallback callback) {
    AppLog.debug("task shcheduled");

    ApiTaskRunnable task = new ApiTaskRunnable(context, bundle, taskType, callback);

    executor.executor.execute(task);
  }

  public interface TaskCallback {
    void onFinished();
  }
}

/*
 * Kinds of background work that ApiTaskRunnable dispatches on.
 */
package userx;

public enum TaskType {
  REQUEST_CONFIGS,
  UPLOAD_SESSION,
  UPLOAD_ICON
}

// Stand-in for RuStore SDK's OnFailureListener (no registry serves the RuStore SDK): receives the
// error of a Task.
package ru.rustore.sdk.core.tasks;

public interface OnFailureListener {
    void onFailure(Throwable error);
}

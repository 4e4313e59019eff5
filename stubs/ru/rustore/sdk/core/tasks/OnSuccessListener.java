// Stand-in for RuStore SDK's OnSuccessListener (no registry serves the RuStore SDK): receives the
// result of a Task.
package ru.rustore.sdk.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}

/*
 * Delivers a result and an error to done on the main thread. postResult runs the check at once
 * when it is already on the main thread and otherwise posts it to a main-looper Handler.
 * Subclasses can override checkResultAndPublish to drop results.
 */
package zaldelin.com.zaldelin.networking;

import android.os.Handler;
import android.os.Looper;

public abstract class RequestCallback<T>
{

    public void postResult(final Object result, final Exception error)
    {
        if (Looper.getMainLooper().getThread() == Thread.currentThread())
        {
            // The cast to T is unchecked, so a result of the wrong type only fails where done uses
            // it.
            checkResultAndPublish((T) result, error);
        }
        else
        {
            new Handler(Looper.getMainLooper()).post(() -> checkResultAndPublish((T) result, error));
        }
    }

    protected void checkResultAndPublish(T result, Exception error) {
        done(result, error);
    }

    public abstract void done(T result, Exception exception);

}

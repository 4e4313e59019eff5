/*
 * Result handler that processes a response away from the calling thread. handleResult stores the
 * callback and hands the raw result to OperationsProcessor, which queues it on its pool. When
 * handleProcessedResult later receives the processed value, it notifies the listener, and
 * postProcessedResult then delivers that value to the stored callback with no error.
 */
package zaldelin.com.zaldelin.networking;

import zaldelin.com.zaldelin.persistent.PersistentStorage;

public abstract class AsyncResultHandler extends ResultHandler
{
    private RequestCallback<?> callback;

    private RequestListener listener;

    private Object handledResult;

    @Override
    public void handleResult(Object result, RequestCallback<?> callback)
    {
        this.callback = callback;
        OperationsProcessor.getInstance().processRequestResult(this, result);
    }

    public abstract Object parseResponse(Object response, PersistentStorage persistentStorage);

    /**
     * The value is stored before the listener is notified, because the listener leads to
     * postProcessedResult, which reads it.
     */
    public void handleProcessedResult(Object handledResult)
    {
        this.handledResult = handledResult;

        if (listener != null)
        {
            listener.onResultProcessed(this);
        }
    }

    public void setListener(RequestListener listener)
    {
        this.listener = listener;
    }

    /**
     * Does nothing if handleResult was never called or was given a null callback.
     */
    public void postProcessedResult()
    {
        if (callback != null)
        {
            callback.postResult(handledResult, null);
        }
    }

    public interface RequestListener
    {
        void onResultProcessed(AsyncResultHandler resultHandler);
    }

}

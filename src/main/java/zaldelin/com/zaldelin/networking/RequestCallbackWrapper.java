/*
 * Forwards postResult, checkResultAndPublish and done to the wrapped callback, so the wrapped
 * instance's own thread switching and checks still apply, while the wrapper can be used anywhere a
 * RequestCallback is expected.
 */
package zaldelin.com.zaldelin.networking;

public class RequestCallbackWrapper<T> extends RequestCallback<T> {

    private RequestCallback<T> instance;

    public RequestCallbackWrapper(RequestCallback<T> instance) {
        this.instance = instance;
    }

    @Override
    public void postResult(Object result, Exception error) {
        instance.postResult(result, error);
    }

    @Override
    protected void checkResultAndPublish(T result, Exception error) {
        instance.checkResultAndPublish(result, error);
    }

    @Override
    public void done(T result, Exception exception) {
        instance.done(result, exception);
    }

}

/*
 * Holds one API call: the method name is fixed at construction, while params, callback and result
 * handler are set later. A success is forwarded to the result handler along with the callback, and
 * an error goes straight to the callback.
 */
package zaldelin.com.zaldelin.networking;

import zaldelin.com.zaldelin.utils.Logger;

import java.util.HashMap;

public class Request {
    private String method;

    protected RequestCallback<?> callback;

    private ResultHandler resultHandler;

    private HashMap<String, Object> params;

    public Request(String method) {
        this.method = method;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public void setCallback(RequestCallback<?> callback) {
        this.callback = callback;
    }

    public void handleResult(Object result) {
        // Requires setResultHandler to have been called first; the stored callback is passed along
        // so that the handler can deliver its result later.
        resultHandler.handleResult(result, callback);
    }

    /**
     * Errors go to the callback with a null result. Any exception thrown there, including one from
     * a null callback, is caught and logged.
     */
    public void handleError(Exception e) {
        try {
            callback.postResult(null, e);
        } catch (Exception ex) {
            Logger.e(Request.class.getSimpleName(), ex);
        }
    }

    public String getMethod() {
        return method;
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

}

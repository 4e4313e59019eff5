/*
 * Sends JSON-RPC style POST requests over one shared AsyncHttpClient and routes each response back
 * to its Request. A public send method stores params, result handler and callback on the request.
 * sendZaldelinApiPostRequest then builds the body, picks the URL, copies extra cookies into the
 * shared cookie store, adds a Basic authorization header and posts. On a JSON object reply, the
 * error field is turned into an exception, or else the result field goes to request.handleResult;
 * transport failures become exceptions with localized messages. The client, the cookie store and
 * the request id counter are static and shared by all instances.
 */
package zaldelin.com.zaldelin.networking;

import android.net.Uri;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.ZaldelinApplication;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.models.exceptions.ApiErrorException;
import zaldelin.com.zaldelin.models.exceptions.NetworkException;
import zaldelin.com.zaldelin.models.exceptions.NotEnoughMoneyException;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.utils.Logger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpResponseException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.gk.commoncomponents.networking.JSONSerializable;

public abstract class BaseNetworkAPIOld {

	private static final String TAG = "DataProvider";

    /**
     * Created once in the static block and used by every request from every instance.
     */
    private static AsyncHttpClient httpClient;

    /**
     * Uses loopj's PersistentCookieStore, so cookies set by the server or added below are kept for
     * later requests too, not just the current one.
     */
    private static CookieStore cookieStore = new PersistentCookieStore(ZaldelinApplication.getInstance());

    public static CookieStore getCookieStore()
    {
        return cookieStore;
    }

    static {
        // Static initializers run in textual order, so cookieStore is already set when
        // initHttpClient hands it to the client; moving this block above that field would give the
        // client a null store.
        initHttpClient();
    }

    private static void initHttpClient()
    {
        httpClient = new AsyncHttpClient();
        httpClient.addHeader("Content-type", "application/json");
        // loopj takes the timeout in milliseconds, so 60000 is 60 seconds.
        httpClient.setTimeout(60000);
        httpClient.setCookieStore(cookieStore);

        try
        {
            // A failure while installing the socket factory is only logged, and the client keeps
            // the setup made above.
            SSLUtils.initSocketFactory(httpClient);
        }
        catch (Exception e)
        {
            Logger.e(e);
        }
    }

    private static int requestId = 0;

    /**
     * Increments under the class lock, so concurrent callers get distinct ids: the first call
     * returns 1, the next 2, and so on, and the counter is never reset.
     */
    private static synchronized int getRequestId() {
        return ++requestId;
    }

    /**
     * Maps the server's error object to an exception by its code. -32002 or 401 gives
     * NetworkException, -32000 gives NotEnoughMoneyException, 500002 leaves the exception null,
     * and any other code wraps the whole error object in ApiErrorException. A missing code reads
     * as 0 through optInt and falls to the default case. request.handleError is called in every
     * case, so for 500002 the callback receives a null result and a null error.
     */
    private void handleError(JSONObject result, Request request) {
        int code = result.optInt("code");
        String message = result.optString("message");
        String internal = "";
        if (!result.isNull("internal")) {
            internal = result.optString("internal");
        }
        Exception ex = null;
        switch (code) {
            case (int) -32002:
            case 401:
                ex = new NetworkException(message, code);
                break;

            case (int) -32000:
                ex = new NotEnoughMoneyException(message, code);
                break;

            case 500002:
                break;

            default:
                ex = new ApiErrorException(result);
                break;
        }
        request.handleError(ex);
    }

    /**
     * Chooses the message by the cause's type, in order. A refused connection, a timeout or any
     * other IOException gives the network-unavailable text, an unknown host gives the internet
     * text, and an HTTP response error gives the internal text. The order matters because
     * UnknownHostException, SocketTimeoutException and HttpResponseException are all IOExceptions
     * and would otherwise fall into the IOException branch. The passed error text is kept only for
     * other causes, and when that text is null the cause's own message is used.
     */
    private Exception getExceptionWithDescription(Throwable cause, String error) {
        Logger.e(TAG, cause);
        String message = cause.getLocalizedMessage();
        if (cause instanceof HttpHostConnectException) {
            error = Localization.string(ErrorCodeMessages.ERROR_NETWORK_UNAVAILABLE.toString());
        } else if (cause instanceof UnknownHostException) {
            error = Localization.string(ErrorCodeMessages.ERROR_NETWORK_INTERNET.toString());
        } else if (cause instanceof HttpResponseException) {
            error = Localization.string(ErrorCodeMessages.ERROR_INTERNAL.toString());
        } else if (cause instanceof SocketTimeoutException) {
            error = Localization.string(ErrorCodeMessages.ERROR_NETWORK_UNAVAILABLE.toString());
        } else if (cause instanceof IOException) {
            error = Localization.string(ErrorCodeMessages.ERROR_NETWORK_UNAVAILABLE.toString());
        } else if (error == null) {
            error = message;
        }
        return new Exception(error, cause);
    }

    /**
     * Null params give an empty object. A key whose value cannot be put is logged and skipped, so
     * the remaining keys are still sent.
     */
    private JSONObject getJSONParams(HashMap<String, Object> params) {
        JSONObject result = new JSONObject();
        if (params == null) {
            return result;
        }

        for (String key : params.keySet()) {
            try {
                result.put(key, getJsonValue(params.get(key)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Converts values recursively: lists become JSONArrays element by element, JSONSerializable
     * objects supply their own JSON value, HashMaps become nested objects through getJSONParams,
     * and other values pass through unchanged. Null becomes JSONObject.NULL because JSONObject.put
     * with a Java null removes the key, while NULL keeps it in the body as an explicit null.
     */
    private Object getJsonValue(Object value) {
        if (value instanceof List<?>) {
            JSONArray array = new JSONArray();
            for (Object listValue : (List<?>) value) {
                array.put(getJsonValue(listValue));
            }

            return array;
        } else if (value instanceof JSONSerializable) {
            return ((JSONSerializable) value).getJsonValue();
        } else if (value instanceof HashMap<?, ?>){
            return getJSONParams((HashMap<String, Object>)value);
        } else if (value == null) {
            return JSONObject.NULL;
        } else {
            return value;
        }
    }

    private void sendZaldelinApiPostRequest(String url, ZaldelinApiRequest request, String basicLogin, String basicPassword) {
        StringEntity params = getZaldelinApiParamsEntity(request);

        // When the debug server switch is on and the debug map lists this service with this
        // method, the request goes to the debug domain instead of the given URL; every other
        // request is unaffected.
        if (DataManager.DEBUG_SERVER_ENABLED) {
            Map<String, List<String>> map = DataManager.getDebugMap();
            if (map.containsKey(request.getService())) {
                List<String> methods = map.get(request.getService());
                if (methods != null && methods.contains(request.getMethod())) {
                    url = DataManager.DEBUG_DOMAIN + "/api/mobileoldlogic.php";
                }
            }
        }

        // Service and method are appended to the query string exactly as given, and the method is
        // also sent inside the JSON body.
        String uri = url + "?task=" + request.getService() + "&method=" + request.getMethod();
        Logger.d(TAG, uri);
        Logger.d(TAG, getZaldelinApiPreparedRequestParamsString(request));

        // Cookies returned by the application's SDK accessor are added to the shared store for
        // this request's host with path /, so the client sends them with this and later requests;
        // a null map adds nothing.
        final Map<String, String> cookies = ZaldelinApplication.getGroupIBSdk().getCookies();
        if (cookies != null) {
            for (String key : cookies.keySet()) {
                final String value = cookies.get(key);
                BasicClientCookie cookie = new BasicClientCookie(key, value);
                cookie.setDomain(Uri.parse(uri).getHost());
                cookie.setPath("/");
                cookieStore.addCookie(cookie);
                Logger.d(TAG, "cookie: " + key);
            }
        }

// и можно отправлять запросы

        UsernamePasswordCredentials defCredentials = new UsernamePasswordCredentials("mobile", "API_PASSWORD_PLACEHOLDER");

        UsernamePasswordCredentials credentials;

        // The given credentials are used only when both login and password are non-null; if either
        // is null, the built-in default pair is used.
        if (basicLogin != null && basicPassword != null) {
            credentials = new UsernamePasswordCredentials(basicLogin, basicPassword);
        } else {
            credentials = defCredentials;
        }

        // Builds a single Authorization header from the chosen credentials, encoded as UTF-8, with
        // false selecting the normal header rather than the proxy header.
        Header[] headers = {
                BasicScheme.authenticate(credentials, "UTF-8", false)
        };

        httpClient.post(null, uri, headers, params, "application/json", new ZaldelinAPIJsonHttpRequestResponseHandler(request));
    }

    /**
     * Treats a JSON object reply as a JSON-RPC envelope. A non-null error field is handled as an
     * error and stops there; otherwise the result field goes to request.handleResult, and that
     * value is null when the field is absent, because opt returns null for a missing key.
     */
    private class ZaldelinAPIJsonHttpRequestResponseHandler extends JsonHttpRequestResponseHandler {

        private ZaldelinAPIJsonHttpRequestResponseHandler(Request request) {
            super(request);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject result) {
            super.onSuccess(statusCode, headers, result);

            Logger.d(TAG, "onSuccess: " + result.toString());

            if (!result.isNull("error"))
            {
                handleError(result.optJSONObject("error"), request);
                return;
            }

            request.handleResult(result.opt("result"));
        }
    }

    private StringEntity getZaldelinApiParamsEntity(Request request) {
        StringEntity params = null;
        try {
            // UTF-8 is always supported by Java, so the catch below does not run in practice and
            // the entity is built from the prepared JSON string.
            params = new StringEntity(getZaldelinApiPreparedRequestParamsString(request), "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        return params;
    }

    /**
     * Builds the envelope, so method getList with params {a:1} becomes {method:getList,
     * jsonrpc:2.0, params:{a:1}, id:n}. Every call draws a new id from the shared counter.
     */
    private String getZaldelinApiPreparedRequestParamsString(Request request) {
        JSONObject jsonParams = getJSONParams(request.getParams());
        JSONObject params = new JSONObject();

        try {
            params.put("method", request.getMethod());
            params.put("jsonrpc", "2.0");
            params.put("params", jsonParams);
            params.put("id", getRequestId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return params.toString();
    }

    /**
     * Base response handler that turns every failure into an exception passed to
     * request.handleError. The three onFailure overloads cover failure bodies that parse as a JSON
     * object, as a JSON array, or only as plain text.
     */
    private class JsonHttpRequestResponseHandler extends JsonHttpResponseHandler {

        protected Request request;

        private JsonHttpRequestResponseHandler(Request request) {
            this.request = request;
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              Throwable throwable, JSONObject errorResponse) {
            // Exceptions thrown while reporting this failure are caught and logged here instead of
            // being left to the HTTP library.
            try {
                super.onFailure(statusCode, headers, throwable, errorResponse);

                // The failure body, if there is one, becomes the fallback message that is used
                // when the cause is not one of the recognized network exceptions.
                Exception ex = getExceptionWithDescription(throwable, errorResponse == null ? null : errorResponse.toString());
                request.handleError(ex);
            } catch (Exception ex) {
                Logger.e(BaseNetworkAPIOld.class.getSimpleName(), ex);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              Throwable throwable, JSONArray errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);

            Exception ex = getExceptionWithDescription(throwable, errorResponse == null ? null : errorResponse.toString());
            request.handleError(ex);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              String responseString, Throwable throwable) {
            super.onFailure(statusCode, headers, responseString, throwable);

            Exception ex = getExceptionWithDescription(throwable, responseString);
            request.handleError(ex);
        }
    }

    /**
     * Passes null login and password, so the default Basic credentials are used.
     */
    public void sendZaldelinApiRequest(ZaldelinApiRequest request, HashMap<String, Object> params, RequestCallback<?> callback, ResultHandler resultHandler) {
        sendZaldelinApiRequest(request, params, null, null, callback, resultHandler);
    }

    /**
     * Overwrites the request's params, handler and callback on every call, so a Request reused for
     * a second call keeps only the second call's settings. It then posts to the fixed old-logic
     * endpoint.
     */
    public void sendZaldelinApiRequest(ZaldelinApiRequest request, HashMap<String, Object> params, String basicLogin, String basicPassword, RequestCallback<?> callback, ResultHandler resultHandler) {
        request.setParams(params);
        request.setResultHandler(resultHandler);
        request.setCallback(callback);

        sendZaldelinApiPostRequest("https://shop.example/api/mobileoldlogic.php", request, basicLogin, basicPassword);
    }

    /**
     * Default-credentials variant of the overload below.
     */
    public void sendJsonServerApiRequest(ZaldelinApiRequest request, HashMap<String, Object> params, RequestCallback<?> callback, ResultHandler resultHandler) {
        sendJsonServerApiRequest(request, params, null, null, callback, resultHandler);
    }

    public void sendJsonServerApiRequest(ZaldelinApiRequest request, HashMap<String, Object> params, String basicLogin, String basicPassword, RequestCallback<?> callback, ResultHandler resultHandler) {
        request.setParams(params);
        request.setResultHandler(resultHandler);
        request.setCallback(callback);

        // Same flow as sendZaldelinApiRequest; only the endpoint path differs.
        sendZaldelinApiPostRequest("https://shop.example/api/jsonserver.php", request, basicLogin, basicPassword);
    }
}

/*
 * Request that also carries a service name, which the sender puts into the query string as the
 * task, plus a helper that builds request options.
 */
package zaldelin.com.zaldelin.networking;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.utils.Logger;

import org.json.JSONObject;

public class ZaldelinApiRequest extends Request {

    private final static String TAG = "ZaldelinApiRequest";

    private String service;

    public ZaldelinApiRequest(String method, String service) {
        super(method);
        this.service = service;
    }

    /**
     * Returns options with fetch set to row and lang set to the current language acronym, for
     * example {fetch:row, lang:en}. If building fails it logs the error and returns null, so
     * callers must handle null.
     */
    public static JSONObject getOptions() {
        try {
            return new JSONObject("{\"fetch\":\"row\", \"lang\" : \"" + DataManager.getInstance().getCurrentLanguageAcronym() + "\"}");
        } catch (Exception e) {
            Logger.e(TAG, e);
        }

        return null;
    }

    public String getService() {
        return service;
    }
}

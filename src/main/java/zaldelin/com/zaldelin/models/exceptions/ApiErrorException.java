/*
 * Wraps a JSON error object, taking its "message" value as the exception message, or an empty
 * string when that key is absent.
 */
package zaldelin.com.zaldelin.models.exceptions;

import org.json.JSONObject;

public class ApiErrorException extends Exception {
    private JSONObject error;

    public ApiErrorException(JSONObject error) {
        super(error.optString("message"));
        this.error = error;
    }

    public JSONObject getError() {
        return error;
    }
}

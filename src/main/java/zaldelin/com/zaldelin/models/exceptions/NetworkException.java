/*
 * Checked exception that pairs a message with an int status code, which getStatusCode returns
 * unchanged.
 */
package zaldelin.com.zaldelin.models.exceptions;

public class NetworkException extends Exception {
    private int statusCode;

    public NetworkException (String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

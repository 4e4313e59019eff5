/*
 * Checked exception whose only state is the message given to Exception.
 */
package zaldelin.com.zaldelin.models.exceptions;

public class IntentException extends Exception {
    public IntentException(String message) {
        super(message);
    }
}

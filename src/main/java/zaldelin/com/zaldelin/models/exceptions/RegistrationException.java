/*
 * Checked exception holding only a detail message, passed straight to Exception.
 */
package zaldelin.com.zaldelin.models.exceptions;

public class RegistrationException extends Exception {

    public RegistrationException(final String message) {
        super(message);
    }
}

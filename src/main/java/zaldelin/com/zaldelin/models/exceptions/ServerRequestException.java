/*
 * Checked exception that carries just a message, passed unchanged to Exception.
 */
package zaldelin.com.zaldelin.models.exceptions;

public class ServerRequestException extends Exception {
    public ServerRequestException(String message) {
        super(message);
    }
}

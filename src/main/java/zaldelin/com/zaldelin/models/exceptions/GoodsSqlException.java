/*
 * Checked exception that carries only a detail message, passed to Exception.
 */
package zaldelin.com.zaldelin.models.exceptions;

public class GoodsSqlException extends Exception {
    public GoodsSqlException(String message) {
        super(message);
    }
}

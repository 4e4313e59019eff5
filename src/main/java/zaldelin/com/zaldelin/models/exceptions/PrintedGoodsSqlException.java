/*
 * Checked exception whose only state is a detail message, passed to Exception.
 */
package zaldelin.com.zaldelin.models.exceptions;

public class PrintedGoodsSqlException extends Exception {
    public PrintedGoodsSqlException(String message) {
        super(message);
    }
}

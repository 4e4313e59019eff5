/*
 * Checked exception that carries a message and nothing else, handed to Exception.
 */
package zaldelin.com.zaldelin.models.exceptions;

public class RecreateFavouritesSqlException extends Exception {
    public RecreateFavouritesSqlException(String message) {
        super(message);
    }
}

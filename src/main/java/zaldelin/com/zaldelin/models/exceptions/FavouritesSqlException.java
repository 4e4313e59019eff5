/*
 * Checked exception that carries only a detail message, passed straight to Exception.
 */
package zaldelin.com.zaldelin.models.exceptions;

public class FavouritesSqlException extends Exception {
    public FavouritesSqlException(String message) {
        super(message);
    }
}

/*
 * Checked exception holding just a message, handed unchanged to Exception.
 */
package zaldelin.com.zaldelin.models.exceptions;

public class GoodStorageException extends Exception {
    public GoodStorageException(String message) {
        super(message);
    }
}

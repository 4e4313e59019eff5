package zaldelin.com.zaldelin.models.exceptions;

/**
 * Checked exception carrying only a message, which is passed on to Exception.
 */
public class ParallelRequestException extends Exception {
    public ParallelRequestException(String message) {
        super(message);
    }
}

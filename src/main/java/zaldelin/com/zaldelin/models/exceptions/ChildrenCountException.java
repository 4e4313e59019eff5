/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package zaldelin.com.zaldelin.models.exceptions;

public class ChildrenCountException extends RuntimeException {
    public ChildrenCountException(String detailMessage) {
        super(detailMessage);
    }
}

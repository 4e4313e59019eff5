/*
 * NetworkException subclass with the same message and code, so NetworkException handlers also
 * catch it.
 */
package zaldelin.com.zaldelin.models.exceptions;

public class NotEnoughMoneyException extends NetworkException {

	public NotEnoughMoneyException(final String message, final int statusCode) {
		super(message, statusCode);
	}
}

package zaldelin.com.zaldelin.models.exceptions;

/**
 * Checked exception holding just the detail message given to Exception.
 */
public class PhoneSettingRequestException extends Exception {
	public PhoneSettingRequestException(final String message) {
		super(message);
	}
}

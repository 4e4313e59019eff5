/*
 * Formats a double with exactly one fractional digit and '.' as separator in any locale, e.g. 12
 * gives "12.0".
 */
package zaldelin.com.zaldelin.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class FloatHelper {
	private FloatHelper() {

	}

	public static String format(double value) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("0.0", symbols);
		return df.format(value);
	}
}

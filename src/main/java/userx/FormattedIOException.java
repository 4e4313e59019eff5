/*
 * IOException whose message is either passed in directly or built with String.format in the
 * default locale from a pattern, one string and two floats.
 */
package userx;

import java.io.IOException;
import java.util.Locale;

public class FormattedIOException
extends IOException {
    public FormattedIOException(String string, String string2, float f, float f2) {
        super(String.format(Locale.getDefault(), string, string2, Float.valueOf(f), Float.valueOf(f2)));
    }

    public FormattedIOException(String string) {
        super(string);
    }
}

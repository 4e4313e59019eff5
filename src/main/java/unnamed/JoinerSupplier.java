/*
 * Each get call returns a new jsoup StringUtil.StringJoiner built with the delimiter given to the
 * constructor, and nothing is cached.
 */
package unnamed;

import java.util.function.Supplier;

import org.jsoup.internal.StringUtil;

public final class JoinerSupplier implements Supplier {
    public final String delimiter;

    public JoinerSupplier(String str) {
        delimiter = str;
    }

    @Override
    public final Object get() {
        String[] strings = StringUtil.a;
        return new StringUtil.StringJoiner(delimiter);
    }
}

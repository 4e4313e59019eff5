/*
 * Casts the first argument to jsoup's StringJoiner and passes the second, as a CharSequence, to
 * it.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.jsoup.internal.StringUtil;

public final class StringJoinerAdder implements BiConsumer {

    public final void accept(Object obj, Object obj2) {
        ((StringUtil.StringJoiner) obj).a((CharSequence) obj2);
    }
}

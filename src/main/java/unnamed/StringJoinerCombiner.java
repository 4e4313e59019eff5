/*
 * Combiner for jsoup StringJoiners, for use where two partial joins are merged, as in a parallel
 * stream collector. The second joiner's a is turned into a String through StringUtil.k and then
 * cleared. That String is appended to the first joiner's a, and the first joiner is returned.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.jsoup.helper.Validate;
import org.jsoup.internal.StringUtil;

public final class StringJoinerCombiner implements BinaryOperator {
    public StringJoinerCombiner() {
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        StringUtil.StringJoiner stringJoiner = (StringUtil.StringJoiner) obj;
        StringUtil.StringJoiner stringJoiner2 = stringJoiner;
        StringUtil.StringJoiner stringJoiner3 = (StringUtil.StringJoiner) obj2;
        String[] strings = StringUtil.a;
        String joined = StringUtil.k(stringJoiner3.a);
        // Clearing the field leaves the second joiner unusable after the merge; only the returned
        // first joiner carries the content.
        stringJoiner3.a = null;
        Validate.e(stringJoiner2.a);
        stringJoiner2.a.append(joined);
        return stringJoiner;
    }
}

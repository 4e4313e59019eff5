/*
 * Tests items with one of three rules chosen by kind: kind 0 applies a Kotlin boolean function,
 * kind 1 checks a jsoup Node against a Class, and any other kind keeps map entries whose key is
 * among the cookie store's known names.
 */
package unnamed;

import app.captcha.CookieStore;

import java.util.Map;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import org.jsoup.nodes.Node;

public final class FilterPredicate implements Predicate {
    // Selects which test is applied.
    public final byte kind;
    public final Object target;

    public FilterPredicate(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                // A null result from the function throws here when it is unboxed.
                return ((Boolean) ((Function1) obj2).invoke(obj)).booleanValue();
            case 1:
                return ((Class) obj2).isInstance((Node) obj);
            default:
                CookieStore cookieStore = (CookieStore) obj2;
                Map.Entry entry = (Map.Entry) obj;
                return cookieStore.knownCookieNames.contains(entry.getKey());
        }
    }
}

/*
 * Supplies a new object on every call to get, and the kind byte picks which: a String[512], a
 * char[2048], an empty Elements, a char[2], a SoftReference to an empty ArrayDeque, a
 * StringBuilder of capacity 1024, or, for any kind above 5, a WeakHashMap.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import org.jsoup.internal.SoftPool;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Entities;
import org.jsoup.parser.CharacterReader;
import org.jsoup.select.Elements;

public final class PoolSupplier implements Supplier {
    public final byte kind;

    public PoolSupplier(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                final SoftPool pool = CharacterReader.k;
                return new String[512];
            }
            case 1: {
                final SoftPool pool = CharacterReader.k;
                return new char[2048];
            }
            case 2: {
                return new Elements();
            }
            case 3: {
                final char[] entityChars = Entities.a;
                return new char[2];
            }
            case 4: {
                // The deque is only softly reachable, so the garbage collector may clear it under
                // memory pressure and get() on the reference can then return null.
                return new SoftReference<>(new ArrayDeque());
            }
            case 5: {
                final String[] strings = StringUtil.a;
                return new StringBuilder(1024);
            }
            default: {
                return new WeakHashMap<>();
            }
        }
    }
}

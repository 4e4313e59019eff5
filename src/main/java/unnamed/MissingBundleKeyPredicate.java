/*
 * Predicate over bundle keys that returns true when the captured bundle lacks the given key and
 * false when the key is present.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class MissingBundleKeyPredicate implements Function1 {
    public final byte kind;
    public final Bundle bundle;

    public MissingBundleKeyPredicate(Bundle bundle, byte kind) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean containsKey;
        String key = (String) obj;
        byte kind = this.kind;
        Bundle bundle = this.bundle;
        switch (kind) {
            case 0:
                // Both branches compute the result the same way, so kind does not change the
                // answer.
                Regex regex = NavDeepLink.q;
                containsKey = bundle.containsKey(key);
                break;
            default:
                containsKey = bundle.containsKey(key);
                break;
        }
        // Negating presence gives the answer: a missing key yields Boolean.TRUE. The key argument
        // must be a String or the cast throws.
        return Boolean.valueOf(!containsKey);
    }
}

/*
 * Computes one derived value of a NavDeepLink on demand, with the computation picked by its type
 * byte and the link's fields read at call time. Types 0 and 5 and any value above 5 compile a
 * nullable string into a Regex. Type 1 yields a Boolean, and type 2 builds a Pair of a list and a
 * string from a URI fragment. Types 3 and 4 unpack the two halves of the Pair read from j.
 */
package unnamed;

import android.net.Uri;

import androidx.navigation.NavDeepLink;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class NavDeepLinkLazyValue implements Function0 {
    public final byte type;
    public final NavDeepLink deepLink;

    public NavDeepLinkLazyValue(NavDeepLink navDeepLink, byte type) {
        this.type = type;
        this.deepLink = navDeepLink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte type = this.type;
        // Starts as null, so a branch whose input is missing returns null rather than throwing.
        Object result = null;
        NavDeepLink navDeepLink = this.deepLink;
        switch (type) {
            case 0:
                String str = navDeepLink.e;
                if (str != null) {
                    RegexOption[] regexOptions = RegexOption.$VALUES;
                    result = new Regex(str, 0);
                }
                return result;
            case 1:
                String str2 = navDeepLink.a;
                // Both operands must hold; if a is null the result is false and v.d is never
                // called.
                return str2 != null && NavDeepLink.v.d(str2);
            case 2:
                Regex regex = NavDeepLink.q;
                String str3 = navDeepLink.a;
                if (str3 != null) {
                    Uri uri = Uri.parse(str3);
                    uri.getClass();
                    // Only a URI that has a fragment yields a Pair. NavDeepLink.a fills the list
                    // and the builder from the fragment text, and the Pair keeps the list together
                    // with the builder's final string.
                    if (uri.getFragment() != null) {
                        ArrayList arrayList = new ArrayList();
                        Uri uri2 = Uri.parse(str3);
                        uri2.getClass();
                        String fragment = uri2.getFragment();
                        StringBuilder sb = new StringBuilder();
                        fragment.getClass();
                        NavDeepLink.a(fragment, arrayList, sb);
                        result = new Pair(arrayList, sb.toString());
                    }
                }
                return result;
            case 3:
                Regex regex2 = NavDeepLink.q;
                Pair pair = (Pair) navDeepLink.j.getValue();
                List list = pair != null ? (List) pair.getFirst() : null;
                // An absent Pair gives a fresh empty ArrayList, never null, so callers can iterate
                // without a check.
                return list == null ? new ArrayList() : list;
            case 4:
                Regex regex3 = NavDeepLink.q;
                Pair pair2 = (Pair) navDeepLink.j.getValue();
                return pair2 != null ? (String) pair2.getSecond() : result;
            case 5:
                String str4 = (String) navDeepLink.l.getValue();
                if (str4 != null) {
                    RegexOption[] regexOptions2 = RegexOption.$VALUES;
                    result = new Regex(str4, 0);
                }
                return result;
            default:
                String str5 = navDeepLink.n;
                return str5 != null ? new Regex(str5) : result;
        }
    }
}

/*
 * Acts as a predicate over strings, built around a navigation deep link. invoke casts its argument
 * to String and returns Boolean true when the collection from link.c() does not hold that string,
 * and false when it does.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function1;

public final class DeepLinkArgumentFilter implements Function1 {
    public final NavDeepLink link;
    public final byte type;

    public DeepLinkArgumentFilter(NavDeepLink navDeepLink, byte type) {
        this.type = type;
        this.link = navDeepLink;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean contains;
        byte type = this.type;
        NavDeepLink link = this.link;
        String str = (String) obj;
        switch (type) {
            case 0:
                // getClass makes a null argument throw a NullPointerException before the lookup
                // runs.
                str.getClass();
                contains = link.c().contains(str);
                break;
            default:
                str.getClass();
                contains = link.c().contains(str);
                break;
        }
        return Boolean.valueOf(!contains);
    }
}

/*
 * Holds one public static constant array of five int values.
 */
package androidx.mediarouter;

public abstract class R$styleable {

    public static final int[] a = {16843071, 16843072, 2130969179, 2130969180, 2130969672};

}

/*
 * Holds one public static constant array with a single int value.
 */
package androidx.swiperefreshlayout;

public abstract class R$styleable {

    public static final int[] a = {2130970106};

}

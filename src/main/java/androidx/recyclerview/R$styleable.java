/*
 * Holds one public static constant array of twelve int values.
 */
package androidx.recyclerview;

public abstract class R$styleable {

    public static final int[] a = {16842948, 16842987, 16842993, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969438, 2130969882, 2130970030, 2130970052};

}

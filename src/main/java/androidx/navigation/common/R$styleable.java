/*
 * Holds five public static constant int arrays, a through e, with eleven, four, four, one and
 * three elements in that order. The abstract class declares nothing else.
 */
package androidx.navigation.common;

public abstract class R$styleable {

    public static final int[] a = {16842960, 2130969066, 2130969133, 2130969144, 2130969434, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838, 2130969881};

    public static final int[] b = {16842755, 16843245, 2130968645, 2130969767};

    public static final int[] c = {16844014, 2130968578, 2130969690, 2130970367};

    public static final int[] d = {2130970054};

    public static final int[] e = {16842753, 16842960, 2130969888};

}

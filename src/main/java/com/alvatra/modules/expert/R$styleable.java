/*
 * Exposes a single styleable attribute array holding one resource id.
 */
package com.alvatra.modules.expert;

public abstract class R$styleable {
    public static final int[] attrs = {2130969658};
}

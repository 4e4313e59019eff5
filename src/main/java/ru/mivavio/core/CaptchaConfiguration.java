/*
 * Two enum constants, each carrying its own mutable float heightDp.
 */
package ru.mivavio.core;

public enum CaptchaConfiguration {

    FULLSCREEN,

    WINDOWED;

    public float heightDp;

}

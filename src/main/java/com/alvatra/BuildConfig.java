package com.alvatra;

// The build constants that an Android build generates; this build has no generator, so they are
// written here, with the one field that the code reads.
public final class BuildConfig {
    public static final boolean IS_DEBUG = false;
}

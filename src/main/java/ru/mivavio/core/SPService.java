/*
 * Holds one process-wide CaptchaManager, created lazily from a static application context. That
 * context must be assigned before the first getInstance call. Loading the class sets
 * WINDOWED.heightDp to 48.
 */
package ru.mivavio.core;

import app.captcha.CaptchaManager;

import android.content.Context;

public abstract class SPService {

    public static volatile CaptchaManager instance;

    static {
        CaptchaConfiguration.WINDOWED.heightDp = 48.0F;
    }

    public static CaptchaManager getInstance() {
        // The volatile field is read once so that, after creation, callers skip the lock. The
        // second null check inside the lock keeps two racing threads from each building a manager.
        CaptchaManager sm = instance;

        if (sm != null) {
            return sm;
        }

        synchronized (SPService.class) {

            if (appContext == null) {
                throw new IllegalStateException("SP Service should be initialized before use.");
            }

            if (instance == null) {
                instance = new CaptchaManager(appContext);
            }

            return instance;
        }
    }

    public static volatile Context appContext;

}

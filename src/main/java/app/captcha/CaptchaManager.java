/*
 * Builds the SDK's shared objects from one Context: the app identity, then a cookie store backed
 * by private SharedPreferences that reuses that identity, so AppInfo has to exist before
 * CookieStore is created. The initialized flag starts false.
 */
package app.captcha;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import ru.mivavio.core.SP;

/**
 * Main entry point of the captcha SDK; wires the app identity and the cookie store.
 */
public final class CaptchaManager implements SP {
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public final Context context;
    public final ComposeNodeUpdater helper;
    public final AppInfo appInfo;
    public final CookieStore cookieStore;

    public CaptchaManager(final Context context) {
        this.context = context;
        this.helper = new ComposeNodeUpdater();
        this.appInfo = new AppInfo(context);
        this.cookieStore = new CookieStore(
                context.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE),
                this.appInfo
        );
    }

}

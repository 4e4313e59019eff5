/*
 * Holds the cookie names, preference file name and URL patterns used by CookieMap, CookieStore,
 * CaptchaDialog and DialogWebViewClient. Each is produced by StringDecoder.decode when the class
 * is first initialized: the field initializers run first, then the static block in textual order.
 */
package app.captcha;

/**
 * SDK constants, decoded at class load with {@link StringDecoder}.
 */
public abstract class Constants {
    public static final String SESSION_COOKIE_NAME = StringDecoder.decode("");
    public static final String SITE_KEY_COOKIE_NAME = StringDecoder.decode("");
    public static final String CLIENT_COOKIE_NAME = StringDecoder.decode("");
    public static final String PREFS_NAME;
    public static final String TOKEN_COOKIE_NAME;
    public static final String UNUSED_COOKIE_NAME;
    public static final String SKIP_URL_FRAGMENT;
    public static final String SKIP_URL_PREFIX;
    public static final String APP_COOKIE_NAME;
    public static final String VERSION_COOKIE_NAME;

    static {
        StringDecoder.decode("");
        PREFS_NAME = StringDecoder.decode("");
        StringDecoder.decode("");
        TOKEN_COOKIE_NAME = StringDecoder.decode("");
        UNUSED_COOKIE_NAME = StringDecoder.decode("");
        // DialogWebViewClient skips its background wait for any URL that contains this fragment or
        // the prefix below.
        SKIP_URL_FRAGMENT = StringDecoder.decode("");
        SKIP_URL_PREFIX = StringDecoder.decode("");
        APP_COOKIE_NAME = StringDecoder.decode("");
        VERSION_COOKIE_NAME = StringDecoder.decode("");
        StringDecoder.decode("");
    }
}

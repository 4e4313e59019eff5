/*
 * Declares a leveled logging contract, from verbose to error, where each level takes a tag and a
 * message, optionally a throwable, and returns an int.
 */
package zaldelin.com.zaldelin.ui.views.pageslider.log;

/**
 * Logger interface used for logging.
 */
public interface Logger {

    int v(String tag, String msg);

    int v(String tag, String msg, Throwable tr);

    int d(String tag, String msg);

    int d(String tag, String msg, Throwable tr);

    int i(String tag, String msg);

    int i(String tag, String msg, Throwable tr);

    int w(String tag, String msg);

    int w(String tag, String msg, Throwable tr);

    int e(String tag, String msg);

    int e(String tag, String msg, Throwable tr);

}

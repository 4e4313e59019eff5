// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the application that the SDK works for, where it stores its files, and the screen density.
package userx;

import android.app.Application;

public class ServerConfig {
    public static ServerConfig instance;
    /** Screen density, read from the current activity while 0. */
    public static float density;

    public final Application application;

    public ServerConfig(Application application) {
        this.application = application;
    }

    /** The folder that holds the recorded streams. */
    public static String getStoragePath() {
        return instance.application.getFilesDir().getPath() + "/userx";
    }
}

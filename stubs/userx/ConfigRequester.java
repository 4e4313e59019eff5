// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// asks the UserX server for the recording settings. That server can't be had: nothing is sent.
package userx;

import android.content.Context;

public class ConfigRequester {
    public ConfigRequester(Context context) {
    }

    public void request(String request) {
        AppLog.info("ConfigRequester", "no UserX server; configs not requested");
    }
}

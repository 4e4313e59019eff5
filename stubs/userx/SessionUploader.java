// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// uploads recorded sessions to the UserX server. That server can't be had: nothing is sent, and the
// sessions stay stored.
package userx;

import android.content.Context;

public class SessionUploader {
    public SessionUploader(Context context) {
    }

    public void upload(String folderName, boolean onlyVideo) {
        AppLog.info("SessionUploader", "no UserX server; session " + folderName + " not uploaded");
    }
}

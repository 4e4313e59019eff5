// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// uploads the app's icon to the UserX server. That server can't be had: nothing is sent.
package userx;

import android.content.Context;

public class IconUploader {
    public IconUploader(Context context) {
    }

    public void upload() {
        AppLog.info("IconUploader", "no UserX server; icon not uploaded");
    }
}

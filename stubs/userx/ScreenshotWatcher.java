// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the observer of new screenshots in the media store, with the resolver it is registered on.
package userx;

import android.content.ContentResolver;
import android.database.ContentObserver;

public class ScreenshotWatcher {
    public ContentResolver contentResolver;
    public ContentObserver observer;
}

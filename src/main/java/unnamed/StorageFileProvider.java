/*
 * Returns a File chosen by mode. Modes 0 and 1 resolve two session data-store files in one shared
 * subdirectory of the app's data-store location. Any other mode returns the app cache directory
 * and first asks for it to be created. The cache path reports a null directory through
 * ErrorThrowingHelper instead of returning a missing file.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.datastore.DataStoreFile;

import coil.util._Utils;

import com.google.firebase.sessions.FirebaseSessionsComponent$MainModule$Companion;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class StorageFileProvider implements Function0 {
    public final byte mode;
    public final Context context;

    public StorageFileProvider(Context context, byte mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        File file = null;
        Context context = this.context;
        switch (mode) {
            case 0:
                {
                    // dataStoreFile places the name under the context's files directory in a
                    // datastore folder, so the slash puts both session files in one subdirectory
                    // there.
                    File file1 = DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                    FirebaseSessionsComponent$MainModule$Companion.b(file1);
                    return file1;
                }
            case 1:
                {
                    File file1 = DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                    FirebaseSessionsComponent$MainModule$Companion.b(file1);
                    return file1;
                }
            case 2:
                {
                    Bitmap.Config config = _Utils.a;
                    File cacheDir = context.getCacheDir();
                    if (cacheDir != null) {
                        // The result of mkdirs is ignored, so the directory is returned even if it
                        // could not be created.
                        cacheDir.mkdirs();
                        file = cacheDir;
                    } else {
                        // A null cache directory is reported with the message shown; file stays
                        // null only if this call returns normally.
                        ErrorThrowingHelper.throwIllegalState("cacheDir == null");
                    }
                    return file;
                }
            // Repeats mode 2, so any value other than 0 and 1 yields the cache directory.
            default:
                {
                    Bitmap.Config config = _Utils.a;
                    File cacheDir = context.getCacheDir();
                    if (cacheDir != null) {
                        cacheDir.mkdirs();
                        file = cacheDir;
                    } else {
                        ErrorThrowingHelper.throwIllegalState("cacheDir == null");
                    }
                    return file;
                }
        }
    }
}

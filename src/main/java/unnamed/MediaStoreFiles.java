/*
 * Opens a content URI for reading as an AssetFileDescriptor through the given ContentResolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public abstract class MediaStoreFiles {
    public static AssetFileDescriptor openAssetFileDescriptor(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        // Mode r opens the target read-only, and the null cancellation signal means the open
        // cannot be cancelled; a missing target surfaces as FileNotFoundException.
        return contentResolver.openAssetFileDescriptor(uri, "r", null);
    }
}

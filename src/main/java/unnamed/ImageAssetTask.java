/*
 * Runnable that hands a stored Bitmap and its Format, both captured at construction, unchanged to
 * the loader's b method.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.common.Format;
import androidx.media3.transformer.ImageAssetLoader;

public final class ImageAssetTask implements Runnable {
    public final byte kind;
    public final ImageAssetLoader loader;
    public final Bitmap bitmap;
    public final Format format;

    public ImageAssetTask(ImageAssetLoader imageAssetLoader, Bitmap bitmap, Format format, byte b) {
        this.kind = b;
        this.loader = imageAssetLoader;
        this.bitmap = bitmap;
        this.format = format;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches make the identical call with the same arguments, so the kind value does
        // not change what runs.
        switch (this.kind) {
            case 0:
                this.loader.b(this.bitmap, this.format);
                return;
            default:
                this.loader.b(this.bitmap, this.format);
                return;
        }
    }
}

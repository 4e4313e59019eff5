/*
 * Static one-line wrappers around platform calls. The three decoder methods set, in order, the
 * low-RAM memory policy, the hardware allocator or the software allocator on the given decoder.
 * The remote user info method builds an object from the package name, pid and uid and returns
 * nothing.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.media.session.MediaSessionManager;

public abstract class ImageDecoderHelper {
    public static void createRemoteUserInfo(int pid, int uid, String packageName) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static void setDefaultMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}

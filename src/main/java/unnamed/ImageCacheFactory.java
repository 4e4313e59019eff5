/*
 * Lazily builds one of two Coil caches for an ImageLoader.Builder, chosen by the type byte: 0
 * yields a memory cache, and any other value yields the disk cache. Both read the Context from the
 * builder. The disk cache is process-wide because it is stored in SingletonDiskCache, so after the
 * first build every instance with a non-zero type returns the same object. The memory cache is
 * built fresh on each call and sized from the device's memory class.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import coil.ImageLoader;
import coil.disk.DiskCache;
import coil.disk.RealDiskCache;
import coil.memory.EmptyStrongMemoryCache;
import coil.memory.RealMemoryCache;
import coil.memory.RealStrongMemoryCache;
import coil.memory.RealWeakMemoryCache;
import coil.util.SingletonDiskCache;
import coil.util._Utils;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import okio.FileSystem;
import okio.Path;

public final class ImageCacheFactory implements Function0 {
    public final byte type;
    public final ImageLoader.Builder builder;

    public ImageCacheFactory(ImageLoader.Builder builder, byte b) {
        this.type = b;
        this.builder = builder;
    }

    /**
     * Creates the disk cache once under the SingletonDiskCache lock, so concurrent first calls
     * cannot both build one, and later calls only return the stored instance. It lives in an
     * "image_cache" folder inside the app cache directory. The build fails with
     * IllegalStateException if the Context reports no cache directory.
     */
    private final RealDiskCache createDiskCache() {
        RealDiskCache diskCache;
        SingletonDiskCache singletonDiskCache = SingletonDiskCache.INSTANCE;
        ImageLoader.Builder builder = this.builder;
        Context context = builder.a;
        synchronized (singletonDiskCache) {
            diskCache = SingletonDiskCache.b;
            if (diskCache == null) {
                DiskCache.Builder builder2 = new DiskCache.Builder();
                builder2.b = FileSystem.a;
                builder2.c = 0.02d;
                builder2.d = 10485760;
                builder2.e = 262144000;
                DefaultScheduler defaultScheduler = Dispatchers.a;
                builder2.f = DefaultIoScheduler.c;
                Bitmap.Config config = _Utils.a;
                File cacheDir = context.getCacheDir();
                if (cacheDir == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                // The return value of mkdirs is ignored; it is also false when the folder already
                // exists.
                cacheDir.mkdirs();
                File file = FilesKt.resolve(cacheDir, "image_cache");
                String str = Path.b;
                builder2.a = Path.Companion.b(file);
                diskCache = builder2.a();
                SingletonDiskCache.b = diskCache;
            }
        }
        return diskCache;
    }

    /**
     * Sizes the strong cache as a share of the app heap: 15% on low-RAM devices and 20% otherwise.
     * If the ActivityManager lookup throws, it falls back to 20% and a 256 MB memory class.
     * Example: a share of 0.2 and a memory class of 256 give 0.2 * 256 * 1024 * 1024 = 53687091
     * bytes after truncation to int.
     */
    private final RealMemoryCache createMemoryCache() {
        double d;
        Context context = this.builder.a;
        Bitmap.Config config = _Utils.a;
        try {
            Object systemService = context.getSystemService(ActivityManager.class);
            systemService.getClass();
            d = ((ActivityManager) systemService).isLowRamDevice() ? 0.15d : 0.2d;
        } catch (Exception unused) {
            d = 0.2d;
        }
        RealWeakMemoryCache realWeakMemoryCache = new RealWeakMemoryCache();
        int mapIfNull;
        if (d > 0.0d) {
            Bitmap.Config defaultConfig = _Utils.a;
            int memoryClass = 256;
            try {
                Object systemService = context.getSystemService(ActivityManager.class);
                systemService.getClass();
                ActivityManager activityManager = (ActivityManager) systemService;
                // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0
                        ? activityManager.getLargeMemoryClass()
                        : activityManager.getMemoryClass();
            } catch (Exception unused) {
            }
            mapIfNull = (int) (d * memoryClass * 1024.0d * 1024.0d);
        } else {
            mapIfNull = 0;
        }
        // A size of zero or less gets an EmptyStrongMemoryCache, and both branches share the same
        // weak cache instance.
        return new RealMemoryCache(mapIfNull > 0 ? new RealStrongMemoryCache(mapIfNull, realWeakMemoryCache) : new EmptyStrongMemoryCache(realWeakMemoryCache), realWeakMemoryCache);
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return createMemoryCache();
            default:
                return createDiskCache();
        }
    }
}

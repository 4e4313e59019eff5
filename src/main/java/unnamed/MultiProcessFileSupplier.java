/*
 * Lazy supplier for a multi-process coordinator, with the variant byte picking what it builds.
 * Variant 0 returns a File named by appending the coordinator's field d to the absolute path of
 * its field b, after passing that file to f. Any other variant builds a path the same way from e,
 * opens that file and returns a SharedCounter made from the descriptor.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.MultiProcessCoordinator;
import androidx.datastore.core.SharedCounter;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class MultiProcessFileSupplier implements Function0 {
    public final byte variant;
    public final MultiProcessCoordinator coordinator;

    public MultiProcessFileSupplier(MultiProcessCoordinator multiProcessCoordinator, byte b) {
        this.variant = b;
        this.coordinator = multiProcessCoordinator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            byte b = this.variant;
            MultiProcessCoordinator multiProcessCoordinator = this.coordinator;
            switch (b) {
                case 0: {
                    // The suffix is appended with no separator, so d itself decides whether the
                    // result is a sibling or a child path of b.
                    File file = new File(multiProcessCoordinator.b.getAbsolutePath() + multiProcessCoordinator.d);
                    MultiProcessCoordinator.f(file);
                    return file;
                }
                default: {
                    SharedCounter.a.getClass();
                    File currentVersionFile = new File(multiProcessCoordinator.b.getAbsolutePath() + multiProcessCoordinator.e);
                    MultiProcessCoordinator.f(currentVersionFile);
                    ParcelFileDescriptor fd = null;
                    SharedCounter counter;
                    try {
                        // Read-write, created if missing
                        fd = ParcelFileDescriptor.open(currentVersionFile, 939524096);
                        counter = SharedCounter.Factory.a(fd);
                    } catch (Throwable e) {
                        // The descriptor is closed here on failure before rethrowing, and below on
                        // success once the counter exists, so both paths close it.
                        if (fd != null) {
                            fd.close();
                        }
                        throw e;
                    }
                    fd.close();
                    return counter;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

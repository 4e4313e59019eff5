/*
 * Supplies values for a DataStoreImpl as a no-argument function chosen by the variant byte.
 * Variant 0 opens a file connection after registering the file's canonical path in a static set
 * under a static lock, so a second registration of the same path fails. Any other variant reads
 * the c field of the connection held in the store's j value.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.FileStorage;
import androidx.datastore.core.FileStorageConnection;
import androidx.datastore.core.InterProcessCoordinator;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function0;

public final class FileStorageFactory implements Function0 {
    public final DataStoreImpl dataStoreImpl;
    public final byte switching_field;

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                FileStorage fileStorage = this.dataStoreImpl.a;
                File file = (File) fileStorage.c.invoke();
                File canonicalFile;
                try {
                    // Canonicalizing first makes two spellings of one file, such as a path with a
                    // dot segment, yield the same key, so the duplicate check treats them as one.
                    canonicalFile = file.getCanonicalFile();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                // The check and the add share one synchronized block, so two threads cannot both
                // find the path absent and both register it.
                synchronized (FileStorage.e) {
                    String absolutePath = canonicalFile.getAbsolutePath();
                    if (FileStorage.d.contains(absolutePath)) {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    FileStorage.d.add(absolutePath);
                }
                return new FileStorageConnection(canonicalFile, fileStorage.a, (InterProcessCoordinator) fileStorage.b.invoke(canonicalFile), new SwitchableFunction0((byte) 6, canonicalFile));
            default:
                return ((FileStorageConnection) this.dataStoreImpl.j.getValue()).c;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public FileStorageFactory(DataStoreImpl dataStoreImpl, byte variant) {
        this.switching_field = variant;
        this.dataStoreImpl = dataStoreImpl;
    }
}

/*
 * Selects report files by name according to the type tag, ignoring the directory argument.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class CrashReportFileFilter implements FilenameFilter {
    public final byte type;

    public CrashReportFileFilter(byte type) {
        this.type = type;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.type) {
            case 0:
                return str.startsWith("aqs.");
            case 1:
                Charset charset = CrashlyticsReportPersistence.e;
                return str.startsWith("event");
            // Tags above 1 add a suffix rule to the event prefix: event_ passes tag 1 but fails
            // here, while event1 passes both.
            default:
                Charset charset2 = CrashlyticsReportPersistence.e;
                return str.startsWith("event") && !str.endsWith("_");
        }
    }
}

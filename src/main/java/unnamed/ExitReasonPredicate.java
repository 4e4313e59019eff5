/*
 * Tests an ApplicationExitInfo against one of two reason filters picked by kind. Kind 0 matches
 * reason code 6 alone; any other kind matches reason 3 with a description containing "OOM", or
 * reason 2 whose status equals SIGKILL.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

public final class ExitReasonPredicate implements Predicate {
    public final byte kind;

    public ExitReasonPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o) {
        byte kind = this.kind;
        boolean defaultResult = true;
        ApplicationExitInfo info = (ApplicationExitInfo) o;
        switch(kind) {
            case 0:
                // Any reason other than 6 gives false.
                return info.getReason() != 6 ? false : defaultResult;
            default:
                {
                    // The description is checked for null before contains, so a missing
                    // description counts as no match rather than throwing.
                    int isOom = info.getReason() == 3 &&
                            info.getDescription() != null &&
                            info.getDescription().contains("OOM") ? 1 : 0;
                    int isSigkill = info.getReason() == 2 &&
                            info.getStatus() == OsConstants.SIGKILL ? 1 : 0;
                    return isOom != 0 || isSigkill != 0 ? defaultResult : false;
                }
        }
    }
}

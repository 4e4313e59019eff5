/*
 * Static helpers for broadcasts: one turns on identity sharing for a BroadcastOptions object and
 * returns it. The other sends an intent with no receiver permission and the given options bundle,
 * which may be null.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BroadcastUtils {

    public static BroadcastOptions withShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static void sendBroadcastWithOptions(Context context, Bundle nullableMultiuserBroadcastOptions, Intent intent) {
        context.sendBroadcast(intent, null, nullableMultiuserBroadcastOptions);
    }
}

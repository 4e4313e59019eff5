/*
 * Forwards each Intent passed to a straight on to the static R1.e, and holds no state.
 */
package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.R1;
import io.appmetrica.analytics.impl.Y1;

public final class IntentConsumer implements Y1 {
    @Override
    public final void a(Intent intent) {
        R1.e(intent);
    }
}

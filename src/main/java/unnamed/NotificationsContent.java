/*
 * Restarts the notification card composable when Compose recomposes its scope, passing back the
 * message, action and text captured on the first call together with the stored changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvatra.models.contract.data.gate.Message;
import com.alvatra.views.impl.screens.NotificationsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationsContent implements Function2 {

    /**
     * Narrowed to a short in the constructor, so any bits above the low 16 of the given int are
     * dropped.
     */
    public final short changedFlags;

    public final Function1 onMessageAction;

    public final Message message;

    public final String text;

    public NotificationsContent(Message message, Function1 onMessageAction, String text, int changedFlags) {
        this.message = message;
        this.onMessageAction = onMessageAction;
        this.text = text;
        this.changedFlags = (short) changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // OR-ing 1 sets the lowest bit of the changed mask, which Compose reads as a forced
        // recomposition.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        NotificationsScreenKt.NotificationCard(this.message, this.onMessageAction, this.text, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}

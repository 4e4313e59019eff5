/*
 * Holds a FirebaseMessaging instance so that it can be passed where a FidListener is expected; the
 * body stores only that reference.
 */
package unnamed;

import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FidChangeListener implements FidListener {
   public final FirebaseMessaging messaging;

   public FidChangeListener(FirebaseMessaging messaging) {
      this.messaging = messaging;
   }
}

/*
 * Back-invoked callback whose kind byte decides how the stored target is cast and called. Kind 0
 * runs a Function0, kind 1 calls c on a MaterialBackHandler, kind 2 calls a on an
 * OnBackInvokedInput, and any other kind runs a BackInvokedRunnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.navigationevent.OnBackInvokedInput;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallback implements OnBackInvokedCallback {
   public final byte kind;
   public final Object target;

   public BackInvokedCallback(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public final void onBackInvoked() {
      Object target = this.target;
      switch (this.kind) {
         case 0:
            Function0 callback = (Function0)target;
            // A null Function0 turns kind 0 into a no-op. For the other kinds, a target of the
            // wrong type fails at the cast.
            if (callback != null) {
               callback.invoke();
            }
            return;
         case 1:
            ((MaterialBackHandler)target).c();
            return;
         case 2:
            ((OnBackInvokedInput)target).a();
            return;
         default:
            ((BackInvokedRunnable)target).run();
      }
   }
}

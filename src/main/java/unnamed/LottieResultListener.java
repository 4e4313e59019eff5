/*
 * Handles the outcome of a Lottie composition load identified by id. Success and failure take the
 * same steps: the id is removed from the shared static map LottieCompositionFactory.a, the shared
 * AtomicBoolean is set to true, and LottieCompositionFactory.j() is called once that map becomes
 * empty.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieResultListener implements LottieListener {
   public final byte internal_switching_field;
   public final String id;
   public final AtomicBoolean result;

   public LottieResultListener(String id, AtomicBoolean result, byte b) {
      this.internal_switching_field = b;
      this.id = id;
      this.result = result;
   }

   @Override
   public final void onResult(Object object) {
      byte internal_switching_field = this.internal_switching_field;
      Object object2 = object;
      // The tag decides only how the argument is cast: 0 casts it to a LottieComposition and any
      // other value casts it to a Throwable, so a tag that does not match the argument throws
      // ClassCastException.
      switch(internal_switching_field) {
         case 0 -> {
            LottieComposition composition = (LottieComposition)object2;
            HashMap cache = LottieCompositionFactory.a;
            cache.remove(this.id);
            this.result.set(true);
            if (0 == cache.size()) {
               LottieCompositionFactory.j();
            }
         }
         default -> {
            Throwable error = (Throwable)object2;
            HashMap cache = LottieCompositionFactory.a;
            cache.remove(this.id);
            this.result.set(true);
            if (0 == cache.size()) {
               LottieCompositionFactory.j();
            }
         }
      }
   }
}

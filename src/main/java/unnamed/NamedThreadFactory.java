/*
 * Creates threads named with the stored name and returns them unstarted; variant 0 also raises
 * each thread's priority.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   // 0 creates maximum priority threads, anything else plain named threads
   public final byte variant;
   public final String name;

   public NamedThreadFactory(String name, byte variant) {
      this.variant = variant;
      this.name = name;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      byte variant = this.variant;
      String name = this.name;
      Thread result;
      switch (variant) {
         case 0:
            Thread thread = new Thread(runnable, name);
            // 10 equals Thread.MAX_PRIORITY, the highest level Java allows.
            thread.setPriority(10);

            result = thread;
            return result;
         // Case 1 and the default build the same kind of thread and set no priority, so a new
         // thread inherits the priority of the thread creating it.
         case 1:
            int sdkLevel = Util.a;
            result = new Thread(runnable, name);
            break;
         default:
            int sdkLevelDefault = Util.a;
            result = new Thread(runnable, name);
      }

      return result;
   }
}

/*
 * Implements S8 by returning whatever the static fe.b call returns.
 */
package unnamed;

import io.appmetrica.analytics.impl.S8;

public final class AppMetricaFlagProvider implements S8 {
   @Override
   public final boolean b() {
      return io.appmetrica.analytics.impl.fe.b();
   }
}

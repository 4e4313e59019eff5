/*
 * Forwards each breadcrumb message to the static CrashlyticsCore.doLog together with the stored
 * core, so breadcrumbs are recorded through that core instance.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsBreadcrumbHandler implements BreadcrumbHandler {
   public final CrashlyticsCore core;

   public CrashlyticsBreadcrumbHandler(CrashlyticsCore core) {
      this.core = core;
   }

   @Override
   public final void handleBreadcrumb(String message) {
      CrashlyticsCore.doLog(this.core, message);
   }
}

/*
 * Adapts one AnalyticsDeferredProxy to both the breadcrumb-source and the analytics-logger
 * interfaces by forwarding each call to members of that proxy. Handler registration runs while
 * holding the proxy's monitor, so the type check on its b field, the add to its c collection and
 * the call on b happen as one step with respect to other code that locks the same proxy.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

public final class AnalyticsBreadcrumbBridge implements BreadcrumbSource, AnalyticsEventLogger {
    public final AnalyticsDeferredProxy proxy;

    public AnalyticsBreadcrumbBridge(AnalyticsDeferredProxy proxy) {
        this.proxy = proxy;
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public void a(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy proxy = this.proxy;
        synchronized (proxy) {
            // Remember handlers while breadcrumbs are still disabled so they can be attached later.
            if (proxy.b instanceof DisabledBreadcrumbSource) {
                proxy.c.add(breadcrumbHandler);
            }
            // The handler is passed on to b in every case, so when b is a DisabledBreadcrumbSource
            // the handler is both queued in c and handed to b.
            proxy.b.a(breadcrumbHandler);
        }
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public void c(Bundle bundle) {
        // Passes the bundle as is to c on the proxy's a field and does not take the proxy lock.
        this.proxy.a.c(bundle);
    }
}

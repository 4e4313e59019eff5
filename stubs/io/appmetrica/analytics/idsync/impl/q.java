// Stand-in for AppMetrica's id-sync module (io.appmetrica.analytics.idsync), which no registry serves: the identifier-sync
// controller. Syncing identifiers with AppMetrica's partners needs their servers, which can't be
// had, so requests are dropped.
package io.appmetrica.analytics.idsync.impl;

public final class q {
    /** Runs [request] and reports to [receiver]: dropped. */
    public static void a(J receiver, q controller, G request) {
    }

    /** Schedules [request]: dropped. */
    public static void a(q controller, G request) {
    }
}

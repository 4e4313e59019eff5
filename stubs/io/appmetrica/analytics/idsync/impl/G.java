// Stand-in for AppMetrica's id-sync module (io.appmetrica.analytics.idsync), which no registry serves: one identifier-sync request.
package io.appmetrica.analytics.idsync.impl;

public final class G {
}

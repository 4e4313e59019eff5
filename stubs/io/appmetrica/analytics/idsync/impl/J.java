// Stand-in for AppMetrica's id-sync module (io.appmetrica.analytics.idsync), which no registry serves: the receiver of
// identifier-sync results.
package io.appmetrica.analytics.idsync.impl;

public final class J {
}

/*
 * Supplies a work DAO lazily: with kind 0, each invoke returns a new RawWorkInfoDao_Impl, and any
 * other kind fails with an IllegalStateException about expedited requests needing
 * getForegroundInfo.
 */
package unnamed;

import androidx.work.impl.model.RawWorkInfoDao_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoProviderFunction implements Function0 {
    public final byte kind;

    /**
     * The capture argument is not stored.
     */
    public DaoProviderFunction(final byte kind, final Object capture) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
        return new RawWorkInfoDao_Impl();
    }
}

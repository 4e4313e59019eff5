/*
 * Adapts an AppMetrica sg callback: each call of a with an Ag is passed on with the stored object,
 * to J4.a when taskNumber is 0 and to v3.a otherwise.
 */
package unnamed;

import android.os.ResultReceiver;

import io.appmetrica.analytics.impl.Ag;
import io.appmetrica.analytics.impl.J4;

/**
 * Forwards the reported data to a result receiver or to another handler, selected by {@code taskNumber}.
 */
public final class ReportCallbackAdapter implements io.appmetrica.analytics.impl.sg {

    /**
     * object must be a ResultReceiver for taskNumber 0 and a v3 for any other value, or a throws
     * ClassCastException.
     */
    public final Object object;
    public final byte taskNumber;

    public ReportCallbackAdapter(byte taskNumber, Object object) {
        this.taskNumber = taskNumber;
        this.object = object;
    }

    @Override
    public final void a(Ag data) {
        switch (taskNumber) {
            case 0: {
                J4.a((ResultReceiver)object, data);
                break;
            }

            default: {
                io.appmetrica.analytics.impl.v3.a((io.appmetrica.analytics.impl.v3)object, data);
                break;
            }
        }
    }
}

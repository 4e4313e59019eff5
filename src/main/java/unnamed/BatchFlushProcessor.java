/*
 * Hands each buffered batch to one of three static flush routines, chosen by the kind given at
 * construction: 0 for a BufferedFileWriter, 1 for an Ib, anything else for an n3. The target must
 * be of the type its kind expects, otherwise the cast fails only when a batch arrives.
 */
package unnamed;

import io.appmetrica.analytics.coreutils.internal.buffering.BatchProcessor;
import io.appmetrica.analytics.coreutils.internal.io.BufferedFileWriter;
import io.appmetrica.analytics.impl.Ib;
import io.appmetrica.analytics.impl.n3;

import java.util.List;

public final class BatchFlushProcessor implements BatchProcessor {
    // Selects which writer receives the batch.
    public final byte kind;
    public final Object target;

    public BatchFlushProcessor(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    @Override // io.appmetrica.analytics.coreutils.internal.buffering.BatchProcessor
    public final void processBatch(List list) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                BufferedFileWriter.b((BufferedFileWriter) obj, list);
                break;
            case 1:
                Ib.a((Ib) obj, list);
                break;
            default:
                n3.a((n3) obj, list);
                break;
        }
    }
}

/*
 * Hands out selection ids from the registrar's shared AtomicLong counter, skipping zero. Both
 * modes run the same loop. Because getAndIncrement is atomic, concurrent callers never get the
 * same id unless the counter wraps around.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

public final class SelectionIdSupplier implements Function0 {
    public final byte mode;
    /**
     * Must be a SelectionRegistrarImpl, or invoke throws ClassCastException.
     */
    public final SelectionRegistrar registrar;

    public SelectionIdSupplier(SelectionRegistrar selectionRegistrar, byte i) {
        this.mode = i;
        this.registrar = selectionRegistrar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        SelectionRegistrar selectionRegistrar = this.registrar;
        switch (i) {
            case 0:
                AtomicLong atomicLong = ((SelectionRegistrarImpl) selectionRegistrar).d;
                // Example: a counter at 0 yields 0, which is skipped; 1 is then returned and the
                // counter is left at 2.
                long j = 0;
                long incrementAndGet;
                // 0 is never handed out as an id, so skip it
                for (incrementAndGet = atomicLong.getAndIncrement(); incrementAndGet == j; incrementAndGet = atomicLong.getAndIncrement()) {
                }
                return Long.valueOf(incrementAndGet);
            default:
                AtomicLong atomicLong2 = ((SelectionRegistrarImpl) selectionRegistrar).d;
                long j2 = 0;
                long incrementAndGet2;
                // The same loop as mode 0; the result is boxed into a Long.
                for (incrementAndGet2 = atomicLong2.getAndIncrement(); incrementAndGet2 == j2; incrementAndGet2 = atomicLong2.getAndIncrement()) {
                }
                return Long.valueOf(incrementAndGet2);
        }
    }
}

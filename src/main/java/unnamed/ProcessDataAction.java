/*
 * Supplies process data for a ProcessDataManagerImpl on demand. Mode 0 returns field a of the
 * ProcessDetails obtained from e.getValue(); any other mode returns ProcessDetailsProvider.b
 * applied to the manager's a.
 */
package unnamed;

import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.ProcessDetails;
import com.google.firebase.sessions.ProcessDetailsProvider;

import kotlin.jvm.functions.Function0;

public final class ProcessDataAction implements Function0 {
    public final ProcessDataManagerImpl manager;
    public final byte mode;

    public ProcessDataAction(ProcessDataManagerImpl processDataManagerImpl, byte mode) {
        this.mode = mode;
        this.manager = processDataManagerImpl;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ProcessDataManagerImpl manager = this.manager;
        switch (mode) {
            case 0:
                // e.getValue() is evaluated on every invoke, and its result is cast to
                // ProcessDetails.
                ProcessDetails details = (ProcessDetails) manager.e.getValue();
                return details.a;
            default:
                // The result is returned as a plain Object; callers cast it to the type they
                // expect.
                return ProcessDetailsProvider.b(manager.a);
        }
    }
}

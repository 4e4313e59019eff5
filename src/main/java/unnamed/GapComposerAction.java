/*
 * Wraps a composer in a no-argument function that calls named members on it through
 * ComposeCalls.callHiddenOn, either replaying a movable content reference or fetching the
 * composer's stack trace.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentStateReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 inserts the referenced movable content again and returns Unit. Variant 1 and all other
 * values return the composer's current stack trace.
 */
public final class GapComposerAction implements Function0 {
    public final Composer gapComposer;
    public final byte switching_field;
    public final MovableContentStateReference reference;

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // Content, locals and parameter all come from the stored reference, followed by a
                // fixed true.
                ComposeCalls.callHiddenOn(this.gapComposer, "invokeMovableContentLambda", this.reference.getContent$runtime(), this.reference.getLocals$runtime(),
                        this.reference.getParameter$runtime(), true);
                return Unit.INSTANCE;
            case 1:
                return ComposeCalls.callHiddenOn(this.gapComposer, "currentStackTrace");
            default:
                return ComposeCalls.callHiddenOn(this.gapComposer, "currentStackTrace");
        }
    }

    /**
     * Leaves the reference null, so objects built here fit only the stack-trace variants; variant
     * 0 reads the reference and would throw NullPointerException.
     */
    public GapComposerAction(Composer gapComposer, byte variant) {
        this.switching_field = variant;
        this.gapComposer = gapComposer;
        this.reference = null;
    }

    /**
     * This constructor selects variant 0, which inserts the given reference.
     */
    public GapComposerAction(Composer gapComposer, MovableContentStateReference movableContentStateReference) {
        this.switching_field = (byte) 0;
        this.gapComposer = gapComposer;
        this.reference = movableContentStateReference;
    }
}

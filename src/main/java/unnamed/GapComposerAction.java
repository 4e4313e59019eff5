package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentStateReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Only variant 0 differs: it calls B with two nulls and returns Unit. Variant 1 and all other
 * values return m().
 */
public final class GapComposerAction implements Function0 {
    public final Composer gapComposer;
    public final byte switching_field;

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.gapComposer.B(null, null);
                return Unit.INSTANCE;
            case 1:
                return this.gapComposer.m();
            default:
                return this.gapComposer.m();
        }
    }

    public GapComposerAction(Composer gapComposer, byte variant) {
        this.switching_field = variant;
        this.gapComposer = gapComposer;
    }

    /**
     * The reference is not stored. This constructor only selects variant 0.
     */
    public GapComposerAction(Composer gapComposer, MovableContentStateReference movableContentStateReference) {
        this.switching_field = (byte) 0;
        this.gapComposer = gapComposer;
    }
}

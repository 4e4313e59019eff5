/*
 * Zero-argument action holding a Recomposer and a type byte. invoke returns Unit for every type,
 * and neither branch reads or changes the recomposer.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecomposerAction implements Function0<Unit> {
    /**
     * Selects between the two branches of invoke, which give the same result.
     */
    public final byte type;
    public final Recomposer recomposer;

    public RecomposerAction(Recomposer recomposer, byte type) {
        this.type = type;
        this.recomposer = recomposer;
    }

    @Override
    public final Unit invoke() {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        Recomposer recomposer = this.recomposer;
        switch (type) {
            case 0:
                // The recomposer's own frame-awaiter hook is private in this Compose version
                // (nothing builds this action).
                return unit;
            default:
                return unit;
        }
    }
}

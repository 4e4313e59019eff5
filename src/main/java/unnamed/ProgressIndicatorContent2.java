/*
 * Stores every argument of one LinearProgressIndicator call and, when invoked with a Composer,
 * makes the same call again. The Integer argument of invoke is unboxed but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda that replays LinearProgressIndicator with the captured arguments when the scope
 * recomposes.
 */
public final class ProgressIndicatorContent2 implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float progress;
    public final long backgroundColor;
    /**
     * The int is narrowed to a byte, so only its low 8 bits are passed on.
     */
    public final byte indicatorType;
    public final byte changedFlags;
    public final byte defaultsFlags;
    /**
     * Keeps the full int, because the byte copy loses all bits above the low eight; for example,
     * 0x1B6 becomes the byte 0xB6 (-74).
     */
    private final int changedFlagsFull;

    public ProgressIndicatorContent2(float progress, int i, int changedFlags, int defaultsFlags, long color, long backgroundColor, Modifier modifier) {
        this.modifier = modifier;
        this.color = color;
        this.progress = progress;
        this.backgroundColor = backgroundColor;
        this.indicatorType = (byte) i;
        this.changedFlags = (byte) changedFlags;
        this.changedFlagsFull = changedFlags;
        this.defaultsFlags = (byte) defaultsFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs 1 into the full saved flags and passes the result through updateChangedFlags before
        // replaying the call.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsFull | 1);
        // The defaults are passed from the byte copy, so only their low 8 bits reach the call.
        ComposeCalls.LinearProgressIndicator(this.progress, this.modifier, this.color, this.backgroundColor, this.indicatorType, composer, a, this.defaultsFlags);
        return Unit.INSTANCE;
    }
}

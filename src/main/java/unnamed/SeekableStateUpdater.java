/*
 * A one-argument callback, fed a Long time value, that advances a SeekableTransitionState. Kind 0
 * only stores the value in field m. Any other kind takes the difference from the stored m, stores
 * the new value, and divides the difference by q with rounding. The static k then applies that
 * step to each entry of list n and to the animation in o. Before any value has been stored, the
 * first difference is measured from whatever m already holds.
 */
package unnamed;

import androidx.collection.ObjectList;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class SeekableStateUpdater implements Function1<Object, Unit> {
    public final byte kind;
    public final SeekableTransitionState state;

    public SeekableStateUpdater(SeekableTransitionState seekableTransitionState, byte kind) {
        this.kind = kind;
        this.state = seekableTransitionState;
    }

    @Override
    public final Unit invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SeekableTransitionState seekableTransitionState = this.state;
        // The argument must be a Long. Any other type throws ClassCastException, and null throws
        // NullPointerException when it is unboxed.
        long longValue = ((Long) obj).longValue();
        switch (kind) {
            case 0:
                seekableTransitionState.m = longValue;
                return unit;
            default:
                // For example, m 1000 and a value of 1016 give an elapsed of 16, and q 2.0 turns
                // that into a step of 8. If q is 0, a nonzero elapsed rounds to Long.MAX_VALUE or
                // Long.MIN_VALUE. A zero elapsed gives NaN, which roundToLong rejects with
                // IllegalArgumentException.
                long elapsed = longValue - seekableTransitionState.m;
                seekableTransitionState.m = longValue;
                long scaledElapsed = MathKt.roundToLong(((double) elapsed) / seekableTransitionState.q);
                ObjectList objectList = seekableTransitionState.n;
                if (objectList.e()) {
                    Object[] items = objectList.a;
                    int size = objectList.b;
                    int removed = 0;
                    // Every entry in the first b slots receives the same scaled step and has c set
                    // to true after k runs.
                    for (int index = 0; index < size; index++) {
                        SeekableTransitionState.SeekingAnimationState seekingAnimationState = (SeekableTransitionState.SeekingAnimationState) items[index];
                        SeekableTransitionState.k(seekingAnimationState, scaledElapsed);
                        seekingAnimationState.c = true;
                    }
                    // p() runs after all entries are stepped and before the list is compacted, and
                    // only when e is set.
                    Transition transition = seekableTransitionState.e;
                    if (transition != null) {
                        transition.p();
                    }
                    int count = objectList.b;
                    Object[] entries = objectList.a;
                    // compacts the list, dropping the finished animations
                    IntProgression progression = RangesKt.until(0, count);
                    int current = progression.a;
                    int last = progression.b;
                    if (current <= last) {
                        while (true) {
                            // Each entry is copied down by the number of flagged entries seen so
                            // far, so kept entries stay in order. Because the copy precedes the
                            // flag test, the next entry overwrites a flagged one. For example,
                            // [A*, B, C*, D] becomes [B, D, ...] with removed 2.
                            entries[current - removed] = entries[current];
                            if (((SeekableTransitionState.SeekingAnimationState) entries[current]).c) {
                                removed++;
                            }
                            if (current == last) {
                                break;
                            }
                            current++;
                        }
                    }
                    // Slots from count - removed up to count are set to null, so dropped objects
                    // stay unreachable through the array. b shrinks by the same amount.
                    ArraysKt.fill(entries, null, count - removed, count);
                    objectList.b -= removed;
                }
                // o receives g from f and then the same scaled step. When its d reaches exactly
                // 1.0f, o is cleared, so later calls skip this block. n() runs whenever o was set
                // on entry.
                SeekableTransitionState.SeekingAnimationState currentAnimation = seekableTransitionState.o;
                if (currentAnimation != null) {
                    currentAnimation.g = seekableTransitionState.f;
                    SeekableTransitionState.k(currentAnimation, scaledElapsed);
                    seekableTransitionState.o(currentAnimation.d);
                    if (currentAnimation.d == 1.0f) {
                        seekableTransitionState.o = null;
                    }
                    seekableTransitionState.n();
                }
                return unit;
        }
    }
}

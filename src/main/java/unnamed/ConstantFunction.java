/*
 * Guava Function that ignores its Integer input and returns, boxed, the int fixed at construction;
 * the mode byte is stored and switched on, but every branch yields that same value.
 */
package unnamed;

import com.google.common.base.Function;

public final class ConstantFunction implements Function<Integer, Integer> {

    public final byte mode;
    public final int value;

    public ConstantFunction(int value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    // Every mode ignores the input and yields the stored value.
    @Override
    public final Integer apply(Integer input) {
        switch (mode) {
            case 0:
                return value;
            case 1:
            default:
                return value;
        }
    }
}

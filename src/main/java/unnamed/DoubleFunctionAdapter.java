/*
 * Lets a Kotlin one-argument function serve as a DoubleUnaryOperator. The operand is boxed to
 * Double, passed in, and the result is unboxed.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final byte kind;
    public final Function1 function;

    public DoubleFunctionAdapter(Function1 function, byte kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double operand) {
        byte kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                // The function must return a Number: any other type throws ClassCastException and
                // null throws NullPointerException. For example, an Integer 3 comes back as 3.0.
                return ((Number) function.invoke(Double.valueOf(operand))).doubleValue();
            default:
                return ((Number) function.invoke(Double.valueOf(operand))).doubleValue();
        }
    }
}

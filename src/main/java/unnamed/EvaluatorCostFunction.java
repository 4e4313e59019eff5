/*
 * Maps each jsoup Evaluator to the int its a() method returns, for any caller that needs a
 * ToIntFunction.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.jsoup.select.Evaluator;

public final class EvaluatorCostFunction implements ToIntFunction {
    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        return ((Evaluator) obj).a();
    }
}

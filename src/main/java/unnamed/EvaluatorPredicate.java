/*
 * Adapts a jsoup Evaluator to a java.util.function.Predicate bound to a fixed root element.
 * Variant 0 casts the tested object to Node and calls d, while any other variant casts it to
 * Element and calls b, so passing the wrong type throws ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Evaluator;

public final class EvaluatorPredicate implements Predicate {
    public final byte switching_field;
    public final Element root;
    public final Evaluator eval;

    @Override
    public final boolean test(Object obj) {
        switch (this.switching_field) {
            case 0:
                return this.eval.d(this.root, (Node) obj);
            default:
                return this.eval.b(this.root, (Element) obj);
        }
    }

    public EvaluatorPredicate(Evaluator evaluator, Element element, byte variant) {
        this.switching_field = variant;
        this.eval = evaluator;
        this.root = element;
    }
}

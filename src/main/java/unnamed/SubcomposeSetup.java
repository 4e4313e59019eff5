/*
 * Function2 helpers for a SubcomposeLayoutState, chosen by switching_field. Value 0 attaches the
 * state to a LayoutNode. Value 1 stores a CompositionContext. Any other value installs a measure
 * policy built from a content block. All three work on the LayoutNodeSubcompositionsState returned
 * by the state's a().
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState$createMeasurePolicy$1;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubcomposeSetup implements Function2<Object, Object, Unit> {
    public final byte switching_field;
    public final SubcomposeLayoutState state;

    public SubcomposeSetup(SubcomposeLayoutState state, byte switchingField) {
        this.switching_field = switchingField;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                LayoutNode layoutNode = (LayoutNode) obj;
                SubcomposeLayoutState subcomposeLayoutState = (SubcomposeLayoutState) obj2;
                SubcomposeLayoutState owner = this.state;
                SubcomposeSlotReusePolicy slotReusePolicy = owner.a;
                LayoutNodeSubcompositionsState subcompositionsState = layoutNode.G;
                // Each node keeps one subcompositions state in field G. It is created on the first
                // attach with the state's slot reuse policy and reused on every later attach.
                if (subcompositionsState == null) {
                    subcompositionsState = new LayoutNodeSubcompositionsState(layoutNode, slotReusePolicy);
                    layoutNode.G = subcompositionsState;
                }
                owner.b = subcompositionsState;
                owner.a().h();
                LayoutNodeSubcompositionsState currentState = owner.a();
                // Policies are compared by reference. Only a different policy object is stored and
                // followed by i(false) and LayoutNode.W on the state's node, so reattaching with
                // the same policy does no extra work.
                if (currentState.c != slotReusePolicy) {
                    currentState.c = slotReusePolicy;
                    currentState.i(false);
                    LayoutNode.W(currentState.a, false, 7);
                }
                break;
            case 1:
                // The first argument is ignored here; only the CompositionContext is used.
                this.state.a().b = (CompositionContext) obj2;
                break;
            default:
                LayoutNode targetNode = (LayoutNode) obj;
                Function2 block = (Function2) obj2;
                LayoutNodeSubcompositionsState measureState = this.state.a();
                String label = measureState.p;
                // The policy captures the current state, the block and label p at the time of the
                // call, and the node receives it through e0.
                targetNode.e0(new LayoutNodeSubcompositionsState$createMeasurePolicy$1(measureState, block, label));
                break;
        }
        return Unit.INSTANCE;
    }
}

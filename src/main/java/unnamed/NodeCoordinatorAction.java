/*
 * Runs one of two actions on a NodeCoordinator, chosen by mode. Mode 0 draws through the
 * coordinator's stored canvas, and any other mode calls l1 on its wrapped coordinator.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.node.NodeCoordinator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeCoordinatorAction implements Function0<Unit> {
    public final NodeCoordinator coordinator;
    public final byte mode;

    public NodeCoordinatorAction(NodeCoordinator nodeCoordinator, byte b) {
        this.mode = b;
        this.coordinator = nodeCoordinator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        NodeCoordinator nodeCoordinator = this.coordinator;
        switch (this.mode) {
            case 0:
                // The canvas and Z are read when the action runs, not when it was built.
                Canvas canvas = nodeCoordinator.g0;
                nodeCoordinator.X0(canvas, nodeCoordinator.Z);
                return unit;
            default:
                NodeCoordinator wrapped = nodeCoordinator.w;
                // A null wrapped coordinator makes this branch a no-op.
                if (wrapped != null) {
                    wrapped.l1();
                    return unit;
                }
                return unit;
        }
    }
}

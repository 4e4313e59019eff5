/*
 * Supplies values to a magnifier node on demand: kind 0 calls the node's a1() for its effect and
 * returns Unit, kind 1 wraps the node's C value in an Offset, and other kinds read the node's
 * layout coordinates from snapshot state and map an offset through them.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MagnifierCenterProvider implements Function0 {

    public final MagnifierNode node;

    public final byte classId;

    public MagnifierCenterProvider(MagnifierNode node, byte classId) {
        this.classId = classId;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        byte classId = this.classId;
        MagnifierNode node = this.node;
        switch (classId) {
            case 0:
                node.a1();
                return Unit.INSTANCE;
            case 1:
                long offset = node.C;
                // Offset wraps the packed long without conversion, so both floats come back
                // exactly as stored.
                Offset result = new Offset(offset);
                return result;
            default:
                // A null value here selects the fallback on the next line instead of calling T.
                LayoutCoordinates coordinates = (LayoutCoordinates) ((SnapshotMutableStateImpl) node.A).getValue();
                // packed NaN/NaN: an unspecified offset
                offset = coordinates != null ? coordinates.T(0L) : 9205357640488583168L;
                result = new Offset(offset);
                return result;
        }
    }
}

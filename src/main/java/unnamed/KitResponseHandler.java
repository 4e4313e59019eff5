/*
 * Callback that passes a loaded KitResponse to KitListPresenterImpl.appendKits. The mode byte set
 * at construction only chooses the boolean flag that goes with it.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.KitResponse;
import com.alvatra.presenters.impl.KitListPresenterImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KitResponseHandler implements Function1<Object, Unit> {
    public final byte mode;
    public final KitListPresenterImpl presenter;

    public KitResponseHandler(KitListPresenterImpl kitListPresenterImpl, byte mode) {
        this.mode = mode;
        this.presenter = kitListPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        KitListPresenterImpl kitListPresenterImpl = presenter;
        KitResponse response = (KitResponse) obj;
        // Mode 0 passes false. Because the default branch catches every other byte, any nonzero
        // mode, for example 1 or 5, passes true.
        switch (mode) {
            case 0:
                // getClass() forces a NullPointerException on a null response before the presenter
                // sees it.
                response.getClass();
                kitListPresenterImpl.appendKits(response, false);
                return unit;
            default:
                response.getClass();
                kitListPresenterImpl.appendKits(response, true);
                return unit;
        }
    }
}

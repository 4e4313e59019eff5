/*
 * A deferred action whose behaviour is chosen by the mode byte. In mode 0 target is an HTTP/2
 * connection: it writes a ping acknowledgement whose two payload words are position and quantity,
 * and closes the connection if the write fails. In any other mode target is a video-list fragment:
 * it reloads the cart on one product adapter and notifies one item. Both paths return Unit.
 */
package unnamed;

import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.presenters.contract.VideoInListPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.adapters.ProductsAdapter;
import com.alvatra.views.impl.fragments.VideoInListFragment;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class ListUpdateTask implements Function0<Unit> {
    /**
     * 0 selects the HTTP/2 ping and every other value selects the list refresh, so target must
     * have the matching type or the cast fails.
     */
    public final byte mode;
    public final Object target;
    public final int position;
    public final int quantity;

    public ListUpdateTask(Object target, int position, int quantity, byte mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
        this.quantity = quantity;
    }

    @Override
    public final Unit invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int quantity = this.quantity;
        int position = this.position;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    Http2Connection connection = (Http2Connection) target;
                    try {
                        connection.getWriter().ping(true, position, quantity);
                    } catch (IOException e) {
                        // A failed write is treated as a protocol error: that code is used for
                        // both the connection and the stream close, and the IOException is passed
                        // on as the cause.
                        ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                        connection.close$okhttp(code, code, e);
                    }
                    return unit;
                }
            default:
                {
                    VideoInListFragment fragment = (VideoInListFragment) target;
                    boolean isViewAttached = fragment.isViewAttached();
                    ArrayList productsAdapters = fragment.getProductsAdapters();
                    // Only while attached: position picks the adapter and quantity is the item
                    // position notified. For example, position 2 and quantity 5 give the third
                    // adapter the local cart and refresh its item 5 with the no-animation cart
                    // payload.
                    if (isViewAttached) {
                        ((ProductsAdapter) productsAdapters.get(position)).setCart(((ProductPresenterImpl) fragment.requirePresenter()).getLocalCart());
                        ((ProductsAdapter) productsAdapters.get(position)).notifyItemChanged(quantity, ProductUpdateType.CART_NO_ANIMATION);
                    }
                    return unit;
                }
        }
    }
}

/*
 * Bundles five unrelated deferred actions, picked by kind and run on invoke(), that all share one
 * int plus a receiver and an argument: building per-entry serial descriptors for an enum, sending
 * an HTTP/2 stream reset, updating a selected-period state, building a counted label, and
 * refreshing one product row. The first constructor always selects kind 0. The second lets the
 * caller pick, and any value of 4 or more takes the product-row path. Each returns either a built
 * value or Unit.
 */
package unnamed;

import android.text.style.ForegroundColorSpan;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import com.alvatra.arch.views.impl.utils.SpannableKt;
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.views.impl.adapters.ProductsAdapter;
import com.alvatra.views.impl.fragments.VideoInListFragment;
import com.alvatra.views.impl.viewmodels.impl.MyProfitViewModelImplImpl;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class DeferredAction implements Function0 {
    // Selects which action runs.
    public final byte kind;
    public final int count;
    public final Object receiver;
    public final Object argument;

    /**
     * The enum form: count is how many entries get a descriptor, and str is the prefix for their
     * names.
     */
    public DeferredAction(int count, String str, EnumDescriptor enumDescriptor) {
        this.kind = (byte) 0;
        this.count = count;
        this.receiver = str;
        this.argument = enumDescriptor;
    }

    public DeferredAction(byte b, int i, Object obj, Object obj2) {
        this.kind = b;
        this.receiver = obj;
        this.count = i;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object obj = this.argument;
        int i = this.count;
        Object obj2 = this.receiver;
        switch (b) {
            case 0:
                String str = (String) obj2;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (EnumDescriptor) obj;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[i];
                // count must not exceed the descriptor's element count. With prefix "Color" and
                // elements RED and BLUE, this yields objects named "Color.RED" and "Color.BLUE",
                // and a count of 0 yields an empty array.
                for (int index = 0; index < i; index++) {
                    serialDescriptorArr[index] = SerialDescriptorsKt.buildSerialDescriptor(new StringBuilder(str).append('.').append(pluginGeneratedSerialDescriptor.getElementName(index)).toString(), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], descriptorBuilder -> Unit.INSTANCE);
                }
                return serialDescriptorArr;
            case 1:
                Http2Connection http2Connection = (Http2Connection) obj2;
                ErrorCode errorCode = (ErrorCode) obj;
                Settings settings = Http2Connection.Companion.getDEFAULT_SETTINGS();
                try {
                    // Here count is the stream id. If writing the reset fails, the whole
                    // connection is closed with PROTOCOL_ERROR as both the connection and the
                    // stream code.
                    http2Connection.getWriter().rstStream(i, errorCode);
                    return unit;
                } catch (IOException e) {
                    ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    http2Connection.close$okhttp(protocolError, protocolError, e);
                    return unit;
                }
            case 2:
                SnapshotMutableIntStateImpl snapshotMutableIntStateImpl = (SnapshotMutableIntStateImpl) obj2;
                MyProfitViewModelImplImpl myProfitViewModelImplImpl = (MyProfitViewModelImplImpl) obj;
                snapshotMutableIntStateImpl.setIntValue(i);
                // The all-time variant is selected only when the new index is 0.
                myProfitViewModelImplImpl.setAllTimeVariant(i == 0 ? true : z);
                return unit;
            case 3:
                String str2 = (String) obj2;
                List list = (List) obj;
                // count is used as a color int; for "Photos" and a three-item list the label reads
                // "Photos / 3", with only " / 3" colored.
                return SpannableKt.concatSpannable(SpannableKt.toSpannable(str2), SpannableKt.applySpan(" / " + list.size(), new ForegroundColorSpan(i)));
            default:
                VideoInListFragment videoInListFragment = (VideoInListFragment) obj2;
                ProductsAdapter productsAdapter = (ProductsAdapter) obj;
                // -1 marks that there is no row to update, and a detached view skips the refresh
                // entirely; the payload asks the adapter for a partial rebind.
                if (videoInListFragment.isViewAttached() && i != -1) {
                    productsAdapter.notifyItemChanged(i, ProductUpdateType.CART_NO_ANIMATION);
                }
                return unit;
        }
    }
}

/*
 * A Function0 whose construction byte picks one of thirty branches. Most branches use the private
 * child helper to look up, by serial name, the serializer of one property of a model class with a
 * generated serializer. The rest return an overscroll configuration, a new AndroidPathMeasure,
 * Unit, null, the IO dispatcher, values from static calls on Point and Polygon, and an
 * ObjectSerializer for the PriceGroupScreen singleton. No result is cached in this class; each
 * invoke repeats its branch's work.
 */
package unnamed;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt;

import com.alvatra.models.contract.data.gate.OrderFilters;
import com.alvatra.models.contract.data.gate.OrderHistory;
import com.alvatra.models.contract.data.gate.OrderPaymentInfo;
import com.alvatra.models.contract.data.gate.OrderV2;
import com.alvatra.models.contract.data.gate.OrdersHistorySearchPage;
import com.alvatra.models.contract.data.gate.PaymentSystem;
import com.alvatra.models.contract.data.gate.PeriodsOfYear;
import com.alvatra.models.contract.data.gate.PointOfService;
import com.alvatra.models.contract.data.gate.PointsFilterBody;
import com.alvatra.models.contract.data.gate.PointsResponse;
import com.alvatra.models.contract.data.gate.Price;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.gate.body.PointAddressBody;
import com.alvatra.views.impl.modules.PriceGroupScreen;
import com.google.maps.android.data.parser.kml.Point;
import com.google.maps.android.data.parser.kml.Polygon;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.serialization.internal.ObjectSerializer;

public final class SingletonFactory implements Function0 {
    /**
     * Values 0 to 28 have their own cases. Any other value, negative ones included, reaches the
     * default branch and gets the serializer of Product's categories property.
     */
    public final byte classId;

    public SingletonFactory(byte b) {
        this.classId = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return child(OrderFilters.Companion.serializer(), "statuses");
            case 1:
                return child(OrderHistory.Companion.serializer(), "splits");
            case 2:
                return child(OrderPaymentInfo.Companion.serializer(), "paymentSystems");
            case 3:
                return child(OrderV2.Companion.serializer(), "splits");
            case 4:
                // Two cases can share a class and differ only in property, as OrderV2 does here
                // with splits and localTotalWeight.
                return child(OrderV2.Companion.serializer(), "localTotalWeight");
            case 5:
                return child(OrdersHistorySearchPage.Companion.serializer(), "results");
            case 6:
                return child(OrdersHistorySearchPage.Companion.serializer(), "approvingOrders");
            case 7:
                return ComposeCalls.defaultOverscrollConfiguration();
            case 8:
                // A fresh platform PathMeasure is wrapped on every call, so no two callers share
                // one measure object.
                return new AndroidPathMeasure(new android.graphics.PathMeasure());
            case 9:
                return Unit.INSTANCE;
            case 10:
                return child(PaymentSystem.Companion.serializer(), "commissionPercents");
            case 11:
                return child(PeriodsOfYear.Companion.serializer(), "years");
            case 12:
                return child(PeriodsOfYear.Companion.serializer(), "periods");
            case 13:
                // Cases 13 and 15 both yield null, so a caller cannot tell them apart by the
                // result.
                return null;
            case 14:
                // The value returned is the IO dispatcher.
                return Dispatchers.getIO();
            case 15:
                return null;
            case 16:
                return Point.a();
            case 17:
                return child(PointAddressBody.Companion.serializer(), "fields");
            case 18:
                return child(PointOfService.Companion.serializer(), "workSchedules");
            case 19:
                return child(PointOfService.Companion.serializer(), "medals");
            case 20:
                return child(PointsFilterBody.Companion.serializer(), "typePOS");
            case 21:
                return child(PointsResponse.Companion.serializer(), "items");
            case 22:
                return Polygon.b();
            case 23:
                return Polygon.a();
            case 24:
                return child(Price.Companion.serializer(), "value");
            case 25:
                // ObjectSerializer pairs the serial name given here with the PriceGroupScreen
                // instance and an empty annotation array. Decoding yields that same instance
                // rather than a new object.
                return new ObjectSerializer("com.alvatra.views.impl.modules.PriceGroupScreen", PriceGroupScreen.INSTANCE, new Annotation[0]);
            case 26:
                return child(Product.Companion.serializer(), "images");
            case 27:
                return child(Product.Companion.serializer(), "attach");
            case 28:
                return child(Product.Companion.serializer(), "namedShields");
            default:
                return child(Product.Companion.serializer(), "categories");
        }
    }
    /** The serializer of one property, looked up by its serial name (what the compiled lazies held). */
    private static Object child(kotlinx.serialization.KSerializer serializer, String name) {
        // getElementIndex maps the serial name to its position in the descriptor, and
        // childSerializers lists serializers in that same element order, so the index picks the
        // named property's serializer. For Product and "images" it returns the serializer at the
        // images element's index. A name the descriptor lacks gives CompositeDecoder.UNKNOWN_NAME,
        // a negative index, and the array access throws. A serializer that is not a
        // GeneratedSerializer fails at the cast.
        return ((kotlinx.serialization.internal.GeneratedSerializer) serializer).childSerializers()[serializer.getDescriptor().getElementIndex(name)];
    }
}

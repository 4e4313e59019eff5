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

/**
 * Supplier whose result is chosen by the byte given at construction. Cases 0 to 28 each map to one
 * accessor or instance. Any other value, including negatives, falls to the default and returns
 * Product.categoriesSerializer().
 */
public final class SingletonFactory implements Function0 {
    public final byte classId;

    public SingletonFactory(byte b) {
        this.classId = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return OrderFilters.listSerializer();
            case 1:
                return OrderHistory.listSerializer();
            case 2:
                return OrderPaymentInfo.paymentSystemSerializer();
            case 3:
                return OrderV2.splitsSerializer();
            case 4:
                return OrderV2.sdkAmountSerializer();
            case 5:
                return OrdersHistorySearchPage.resultsSerializer();
            case 6:
                return OrdersHistorySearchPage.approvingOrdersSerializer();
            case 7:
                // Cases 7 and 8 build a new object on every invoke, so any caching has to happen
                // in the caller.
                DynamicProvidableCompositionLocal overscrollLocal = OverscrollConfiguration_androidKt.a;
                return new OverscrollConfiguration();
            case 8:
                return new AndroidPathMeasure(new android.graphics.PathMeasure());
            case 9:
                // Case 9 yields Unit.INSTANCE itself as the result.
                return Unit.INSTANCE;
            case 10:
                return PaymentSystem.sdkAmountSerializer();
            case 11:
                return PeriodsOfYear.yearsSerializer();
            case 12:
                return PeriodsOfYear.periodsSerializer();
            case 13:
                // Cases 13 and 15 return null, so callers using these two must accept a null
                // result.
                DynamicProvidableCompositionLocal pinnableLocal = PinnableContainerKt.a;
                return null;
            case 14:
                StaticProvidableCompositionLocal selectionLocal = PlatformSelectionBehaviors_androidKt.a;
                // The value returned is DefaultIoScheduler.c, not the Dispatchers.a value read
                // just before it.
                DefaultScheduler defaultScheduler = Dispatchers.a;
                return DefaultIoScheduler.c;
            case 15:
                StaticProvidableCompositionLocal textInputLocal = PlatformTextInputModifierNodeKt.a;
                return null;
            case 16:
                return Point.a();
            case 17:
                return PointAddressBody.stringMapSerializer();
            case 18:
                return PointOfService.scheduleSerializer();
            case 19:
                return PointOfService.medalsSerializer();
            case 20:
                return PointsFilterBody.stringListSerializer();
            case 21:
                return PointsResponse.pointsSerializer();
            case 22:
                return Polygon.b();
            case 23:
                return Polygon.a();
            case 24:
                return Price.amountSerializer();
            case 25:
                // The first argument is the serial name for this object. Because it is a fixed
                // string, renaming or moving PriceGroupScreen does not change it. Encoded data
                // keeps matching only while this string stays the same.
                return new ObjectSerializer("com.alvatra.views.impl.modules.PriceGroupScreen", PriceGroupScreen.INSTANCE, new Annotation[0]);
            case 26:
                return Product.attachUrlsSerializer();
            case 27:
                return Product.priceListAttachUrlsSerializer();
            case 28:
                return Product.namedShieldsSerializer();
            default:
                return Product.categoriesSerializer();
        }
    }
}

package unnamed;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;

import com.alvatra.ApiBuilder;
import com.alvatra.BaseApp;
import com.alvatra.models.contract.data.gate.AbstractOrderEntry;
import com.alvatra.models.contract.data.gate.AbstractOrderEntryLabel;
import com.alvatra.models.contract.data.gate.AccountHistoryData;
import com.alvatra.models.contract.data.gate.AddAddressPointResponse;
import com.alvatra.models.contract.data.gate.AddBatchResponse;
import com.alvatra.models.contract.data.gate.AddKitResponse;
import com.alvatra.models.contract.data.gate.AddPromoResponse;
import com.alvatra.models.contract.data.gate.AddressFieldResponse;
import com.alvatra.models.contract.data.gate.ArtSearchResultData;
import com.alvatra.models.contract.data.gate.body.AddBatchBody;
import com.alvatra.models.contract.data.gate.body.AddPromoBody;
import com.alvatra.models.contract.data.gate.body.ArtSearchBody;
import com.alvatra.models.contract.data.screenhelper.AddBatchWrapper;
import com.google.maps.android.data.parser.kml.AltitudeMode;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

/**
 * Default supplier chosen by kind 0 to 28. Any other kind returns Unit.
 */
public final class DefaultValueProvider implements Function0 {
    public final byte kind;

    public DefaultValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AbstractOrderEntry.createEntriesSerializer();
            case 1:
                return AbstractOrderEntryLabel.createSerializer();
            case 2:
                return AccountHistoryData.arrayListSerializer();
            case 3:
                // The offset 65536 plus the bound 2147418112 equals 2^31. So if the call yields a
                // value below its bound, the result lies from 65536 up to Int.MAX_VALUE without
                // overflow.
                return Integer.valueOf(Random.b.f(2147418112) + 65536);
            case 4:
                return AddAddressPointResponse.errorsSerializer();
            case 5:
                return AddBatchBody.listSerializer();
            case 6:
                return AddBatchResponse.abstractOrderEntryListSerializer();
            case 7:
                return AddBatchResponse.addBatchErrorItemListSerializer();
            case 8:
                return AddBatchWrapper.createChildSerializers();
            case 9:
                return AddKitResponse.addKitErrorsSerializer();
            case 10:
                return AddKitResponse.abstractOrderEntriesSerializer();
            case 11:
                return AddPromoBody.itemsSerializer();
            case 12:
                return AddPromoResponse.createChildSerializers();
            case 13:
                return AddressFieldResponse.fieldListSerializer();
            case 14:
                return AltitudeMode.a();
            case 15:
                // Kinds 15 to 19 never return. After AndroidCompositionLocals_androidKt.a is
                // called with the local's name, throw null raises a NullPointerException.
                AndroidCompositionLocals_androidKt.a("LocalConfiguration");
                throw null;
            case 16:
                AndroidCompositionLocals_androidKt.a("LocalContext");
                throw null;
            case 17:
                AndroidCompositionLocals_androidKt.a("LocalImageVectorCache");
                throw null;
            case 18:
                AndroidCompositionLocals_androidKt.a("LocalResourceIdCache");
                throw null;
            case 19:
                AndroidCompositionLocals_androidKt.a("LocalView");
                throw null;
            case 20:
                // Kinds 20 and 23 give a new random UUID on each call.
                return UUID.randomUUID();
            case 21: {
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = AndroidPopup_androidKt.a;
                return "DEFAULT_TEST_TAG";
            }
            case 22: {
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = AndroidPopup_androidKt.a;
                return Boolean.FALSE;
            }
            case 23: {
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = AndroidPopup_androidKt.a;
                return UUID.randomUUID();
            }
            case 24: {
                ApiBuilder apiBuilder = ApiBuilder.INSTANCE;
                BaseApp baseApp = BaseApp.instance;
                BaseApp.Companion.getInstance();
                // A new client is built on every call, after the application instance is fetched.
                return ApiBuilder.buildOkHttpClient(false);
            }
            case 25:
                return ArtSearchBody.articlesSerializer();
            case 26:
                // Kinds 26 and 22 give the constants true and false.
                return Boolean.TRUE;
            case 27:
                return ArtSearchResultData.orderEntriesSerializer();
            case 28:
                return ArtSearchResultData.articlesNotFoundSerializer();
            default:
                return Unit.INSTANCE;
        }
    }
}

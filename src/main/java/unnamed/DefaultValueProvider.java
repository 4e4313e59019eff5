/*
 * A no-argument factory that produces one value on each invoke, selected by the kind byte fixed at
 * construction. Many kinds return one entry, by position, of a generated kotlinx serializer's
 * childSerializers array. Other kinds return a bounded random Int, a new UUID, fixed constants,
 * the result of ApiBuilder.buildOkHttpClient(false), or an IllegalStateException naming a
 * composition local. Nothing is cached, so each call recomputes its value. Any kind outside 0 to
 * 28, negative bytes included, returns Unit.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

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

public final class DefaultValueProvider implements Function0 {
    public final byte kind;

    public DefaultValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast fails with ClassCastException if the companion's serializer is not a
                // GeneratedSerializer. An index past the end of the returned array throws
                // ArrayIndexOutOfBoundsException.
                return ((GeneratedSerializer) AbstractOrderEntry.Companion.serializer()).childSerializers()[17];
            case 1:
                return ((GeneratedSerializer) AbstractOrderEntryLabel.Companion.serializer()).childSerializers()[1];
            case 2:
                return ((GeneratedSerializer) AccountHistoryData.Companion.serializer()).childSerializers()[0];
            case 3:
                // nextInt(2147418112) yields 0 to 2147418111. Adding 65536 then gives 65536 to
                // 2147483647, which is Integer.MAX_VALUE, so the sum cannot overflow.
                return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
            case 4:
                return ((GeneratedSerializer) AddAddressPointResponse.Companion.serializer()).childSerializers()[3];
            case 5:
                return ((GeneratedSerializer) AddBatchBody.Companion.serializer()).childSerializers()[0];
            case 6:
                return ((GeneratedSerializer) AddBatchResponse.Companion.serializer()).childSerializers()[1];
            case 7:
                // Kinds 6 and 7 read different slots of the same serializer's array. So do kinds 9
                // and 10, and kinds 27 and 28.
                return ((GeneratedSerializer) AddBatchResponse.Companion.serializer()).childSerializers()[2];
            case 8:
                return ((GeneratedSerializer) AddBatchWrapper.Companion.serializer()).childSerializers()[0];
            case 9:
                return ((GeneratedSerializer) AddKitResponse.Companion.serializer()).childSerializers()[1];
            case 10:
                return ((GeneratedSerializer) AddKitResponse.Companion.serializer()).childSerializers()[2];
            case 11:
                return ((GeneratedSerializer) AddPromoBody.Companion.serializer()).childSerializers()[3];
            case 12:
                return ((GeneratedSerializer) AddPromoResponse.Companion.serializer()).childSerializers()[2];
            case 13:
                return ((GeneratedSerializer) AddressFieldResponse.Companion.serializer()).childSerializers()[0];
            case 14:
                return AltitudeMode.a();
            case 15:
                // noLocalProvidedFor always throws, so the throw null after it is never reached.
                // Kinds 15 to 19 never return a value.
                noLocalProvidedFor("LocalConfiguration");
                throw null;
            case 16:
                noLocalProvidedFor("LocalContext");
                throw null;
            case 17:
                noLocalProvidedFor("LocalImageVectorCache");
                throw null;
            case 18:
                noLocalProvidedFor("LocalResourceIdCache");
                throw null;
            case 19:
                noLocalProvidedFor("LocalView");
                throw null;
            case 20:
                // Kinds 20 and 23 behave alike, each call producing a fresh random UUID.
                return UUID.randomUUID();
            case 21: {
                return "DEFAULT_TEST_TAG";
            }
            case 22: {
                return Boolean.FALSE;
            }
            case 23: {
                return UUID.randomUUID();
            }
            case 24: {
                // Each invoke builds a new client by calling buildOkHttpClient with false. This
                // method does not keep it.
                ApiBuilder apiBuilder = ApiBuilder.INSTANCE;
                BaseApp baseApp = BaseApp.instance;
                BaseApp.Companion.getInstance();
                return apiBuilder.buildOkHttpClient(false);
            }
            case 25:
                return ((GeneratedSerializer) ArtSearchBody.Companion.serializer()).childSerializers()[0];
            case 26:
                return Boolean.TRUE;
            case 27:
                return ((GeneratedSerializer) ArtSearchResultData.Companion.serializer()).childSerializers()[0];
            case 28:
                return ((GeneratedSerializer) ArtSearchResultData.Companion.serializer()).childSerializers()[1];
            default:
                return Unit.INSTANCE;
        }
    }

    /** Compose's message for a composition local read outside any provider. */
    private static void noLocalProvidedFor(String name) {
        // The message is built by concatenation; for example, "LocalView" gives "CompositionLocal
        // LocalView not present".
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}

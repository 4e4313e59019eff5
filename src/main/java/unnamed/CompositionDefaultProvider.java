package unnamed;

import androidx.compose.material.ContentAlphaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.alvatra.models.contract.data.gate.ConsInStructure;
import com.alvatra.models.contract.data.gate.ConsInStructureResponse;
import com.alvatra.models.contract.data.gate.Country;
import com.alvatra.models.contract.data.gate.CountryList;
import com.alvatra.models.contract.data.gate.CountryPhoneList;
import com.alvatra.models.contract.data.gate.DeliveryMode;
import com.alvatra.models.contract.data.gate.DeliveryPointList;
import com.alvatra.models.contract.data.gate.body.CreateKitBody;
import com.alvatra.models.contract.data.gate.education.Course;
import com.alvatra.models.contract.data.gate.education.CoursesResponse;
import com.alvatra.models.contract.data.gate.education.Dashboard;
import com.google.maps.android.data.parser.kml.Document;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Default factory selected by kind. Kinds 0–3 and 6 report a missing local by name and return
 * nothing. Kinds 4 and 5 return null, and kind 7 always fails. Kind 11 returns 1.0f, and kinds 18,
 * 22 and 26 return Unit. The rest delegate to lazy-value factories, and any unlisted kind uses
 * Document.d().
 */
public final class CompositionDefaultProvider implements Function0 {
    public final byte kind;

    public CompositionDefaultProvider(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // No value is produced on these paths. Every statement after the call throws.
                CompositionLocalsKt.b("LocalHapticFeedback");
                throw null;
            }
            case 1: {
                CompositionLocalsKt.b("LocalInputManager");
                throw null;
            }
            case 2: {
                CompositionLocalsKt.b("LocalLayoutDirection");
                throw null;
            }
            case 3: {
                CompositionLocalsKt.b("LocalProvidableLocaleList");
                throw null;
            }
            case 4: {
                final StaticProvidableCompositionLocal ignored = CompositionLocalsKt.a;
                return null;
            }
            case 5: {
                final StaticProvidableCompositionLocal ignored = CompositionLocalsKt.a;
                return null;
            }
            case 6: {
                CompositionLocalsKt.b("LocalTextToolbar");
                throw null;
            }
            case 7: {
                // Should ComposerKt.b return, KotlinNothingValueException is thrown, so kind 7
                // never yields a value.
                ComposerKt.b("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            }
            case 8: {
                // Each call delegates again. Whether results are shared depends on the factory
                // called.
                return ConsInStructure.createSecondLazyValue();
            }
            case 9: {
                return ConsInStructure.createFirstLazyValue();
            }
            case 10: {
                return ConsInStructureResponse.createLazyValue();
            }
            case 11: {
                final DynamicProvidableCompositionLocal ignored = ContentAlphaKt.a;
                // Returned as a boxed Float because invoke returns Object.
                return 1.0f;
            }
            case 12: {
                return Country.createLazyValue();
            }
            case 13: {
                return CountryList.createLazyValue();
            }
            case 14: {
                return CountryPhoneList.createLazyValue();
            }
            case 15: {
                return Course.createLazyValue();
            }
            case 16: {
                return CoursesResponse.createLazyValue();
            }
            case 17: {
                return CreateKitBody.createLazyValue();
            }
            case 18: {
                return unit;
            }
            case 19: {
                return Dashboard.createThirdLazyValue();
            }
            case 20: {
                return Dashboard.createSecondLazyValue();
            }
            case 21: {
                return Dashboard.createFirstLazyValue();
            }
            case 22: {
                return unit;
            }
            case 23: {
                return DeliveryMode.createFirstLazyValue();
            }
            case 24: {
                return DeliveryMode.createSecondLazyValue();
            }
            case 25: {
                return DeliveryPointList.createLazyValue();
            }
            case 26: {
                return unit;
            }
            case 27: {
                return Document.e();
            }
            case 28: {
                return Document.a();
            }
            default: {
                return Document.d();
            }
        }
    }
}

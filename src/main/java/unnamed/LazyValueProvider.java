/*
 * Supplies values on demand, one per kind, as a no-argument callback. Most kinds return the
 * serializer for one property of a generated serializable class, taken by position from that
 * class's child serializer array. The rest return null, Unit, a fresh selection registrar, a new
 * empty string state or a string-keyed map serializer, and one kind throws. Nothing is cached, so
 * each call repeats the lookup or builds a new object.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import com.alvatra.models.contract.data.gate.RotatingResponsiveBannersCarouselComponent;
import com.alvatra.models.contract.data.gate.RotatingResponsiveBannersComponent;
import com.alvatra.models.contract.data.gate.SeriesList;
import com.alvatra.models.contract.data.gate.SeriesProducts;
import com.alvatra.models.contract.data.gate.myprofit.SSProfit;
import com.alvatra.models.contract.data.gate.myprofit.SSProfitCertificatesList;
import com.alvatra.models.contract.data.gate.myprofit.SSProfitPeriod;
import com.alvatra.models.contract.data.gate.myprofit.SSReport;
import com.alvatra.models.contract.data.gate.myprofit.SSReportData;
import com.alvatra.models.contract.data.gate.myprofit.SSReportFormItem;
import com.alvatra.models.contract.data.gate.myprofit.SSReportFormItemType;
import com.alvatra.models.contract.data.gate.myprofit.SSReportInput;
import com.alvatra.models.contract.data.gate.myprofit.SSReportRecordGroup;
import com.alvatra.models.contract.data.gate.myprofit.SSReportsList;
import com.alvatra.models.contract.data.gate.myprofit.SSReportsNames;
import com.google.firebase.sessions.ProcessData;
import com.google.firebase.sessions.SessionData;
import com.google.maps.android.data.parser.gpx.Rte;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class LazyValueProvider implements Function0 {

    /**
     * Set at construction; any value outside 0..28, including negatives, reaches the default
     * branch.
     */
    public final byte kind;

    public LazyValueProvider(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast to GeneratedSerializer exposes childSerializers, whose entries follow
                // the class's property order, so index 0 is the serializer of the first property.
                return ((GeneratedSerializer) RotatingResponsiveBannersCarouselComponent.Companion.serializer()).childSerializers()[0];
            case 1:
                return ((GeneratedSerializer) RotatingResponsiveBannersComponent.Companion.serializer()).childSerializers()[0];
            case 2:
                return Rte.a();
            case 3:
                // Each index must match its class's property order. Index 4 here is the fifth
                // property of SSProfit. If the class were reordered, this would return another
                // property's serializer or throw ArrayIndexOutOfBoundsException.
                return ((GeneratedSerializer) SSProfit.Companion.serializer()).childSerializers()[4];
            case 4:
                return ((GeneratedSerializer) SSProfitCertificatesList.Companion.serializer()).childSerializers()[0];
            case 5:
                return ((GeneratedSerializer) SSProfitPeriod.Companion.serializer()).childSerializers()[1];
            case 6:
                return ((GeneratedSerializer) SSReport.Companion.serializer()).childSerializers()[3];
            // Several kinds read the same class at different positions; kinds 6 and 7 return the
            // serializers of SSReport's fourth and seventh properties.
            case 7:
                return ((GeneratedSerializer) SSReport.Companion.serializer()).childSerializers()[6];
            case 8:
                return ((GeneratedSerializer) SSReportData.Companion.serializer()).childSerializers()[1];
            case 9:
                return ((GeneratedSerializer) SSReportData.Companion.serializer()).childSerializers()[2];
            case 10:
                return ((GeneratedSerializer) SSReportData.Companion.serializer()).childSerializers()[3];
            case 11:
                return ((GeneratedSerializer) SSReportFormItem.Companion.serializer()).childSerializers()[2];
            case 12:
                return ((GeneratedSerializer) SSReportFormItem.Companion.serializer()).childSerializers()[3];
            case 13:
                return ((GeneratedSerializer) SSReportFormItem.Companion.serializer()).childSerializers()[4];
            case 14:
                // This kind returns the whole serializer of SSReportFormItemType, not one child
                // entry.
                return SSReportFormItemType.Companion.serializer();
            case 15:
                return ((GeneratedSerializer) SSReportInput.Companion.serializer()).childSerializers()[1];
            case 16:
                return ((GeneratedSerializer) SSReportRecordGroup.Companion.serializer()).childSerializers()[1];
            case 17:
                return ((GeneratedSerializer) SSReportsList.Companion.serializer()).childSerializers()[0];
            case 18:
                return ((GeneratedSerializer) SSReportsNames.Companion.serializer()).childSerializers()[0];
            case 19:
                return null;
            case 20:
                return null;
            case 21:
                return Unit.INSTANCE;
            case 22:
                // Each call builds a new registrar, so a caller that needs one shared instance
                // must keep the first result.
                return new SelectionRegistrarImpl();
            case 23:
                return null;
            case 24:
                // Calling with this kind always fails with IllegalStateException.
                throw new IllegalStateException("SelectionState exists in no Compose version on the class path");
            case 25:
                return ((GeneratedSerializer) SeriesList.Companion.serializer()).childSerializers()[0];
            case 26:
                return ((GeneratedSerializer) SeriesProducts.Companion.serializer()).childSerializers()[1];
            case 27:
                return ((GeneratedSerializer) SeriesProducts.Companion.serializer()).childSerializers()[2];
            case 28:
                // A new state holding the empty string, compared by structural equality, so
                // setting an equal string is not a change.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            default:
                SessionData.Companion companion = SessionData.Companion;
                // Keys use the string serializer and values the ProcessData serializer; a decoded
                // map keeps its entry order because it is a LinkedHashMap.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, ProcessData.Companion.serializer());
        }
    }
}

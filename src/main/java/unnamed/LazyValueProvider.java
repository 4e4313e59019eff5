package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.SelectionState;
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

/**
 * Supplies serializers and Compose values on demand, picked by kind. The value is computed again
 * on every invoke, so kinds 22, 24 and 28 return a new object per call.
 */
public final class LazyValueProvider implements Function0 {

    public final byte kind;

    public LazyValueProvider(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 28 are listed. Any other byte, negatives included, falls through to the
        // default map serializer.
        switch (this.kind) {
            case 0:
                return RotatingResponsiveBannersCarouselComponent.bannersSerializer();
            case 1:
                return RotatingResponsiveBannersComponent.responsiveBannersSerializer();
            case 2:
                return Rte.a();
            case 3:
                return SSProfit.stringListSerializer();
            case 4:
                return SSProfitCertificatesList.certificateListSerializer();
            case 5:
                return SSProfitPeriod.periodsSerializer();
            case 6:
                return SSReport.stringListSerializer();
            case 7:
                return SSReport.formItemListSerializer();
            case 8:
                return SSReportData.headersSerializer();
            case 9:
                return SSReportData.linesSerializer();
            case 10:
                return SSReportData.groupsSerializer();
            case 11:
                return SSReportFormItem.typeSerializer();
            case 12:
                return SSReportFormItem.valueTypeSerializer();
            case 13:
                return SSReportFormItem.valuesSerializer();
            case 14:
                return SSReportFormItemType.createSerializer();
            case 15:
                return SSReportInput.paramsSerializer();
            case 16:
                return SSReportRecordGroup.stringListSerializer();
            case 17:
                return SSReportsList.reportListSerializer();
            case 18:
                return SSReportsNames.createChildSerializers();
            case 19:
                // Kinds 19, 20 and 23 always return null, so callers must accept null for them.
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = SaveableStateRegistryKt.a;
                return null;
            case 20:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal2 = ScaffoldKt.a;
                return null;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return new SelectionRegistrarImpl(1L);
            case 23:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = SelectionRegistrarKt.a;
                return null;
            case 24:
                return new SelectionState();
            case 25:
                return SeriesList.childSerializer();
            case 26:
                return SeriesProducts.productListSerializer();
            case 27:
                return SeriesProducts.subCategoryListSerializer();
            case 28:
                return SnapshotStateKt.f("");
            default:
                SessionData.Companion companion = SessionData.Companion;
                // Map keys use StringSerializer and values use ProcessData's serializer; insertion
                // order is kept by the linked map.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, ProcessData.serializer.a);
        }
    }
}

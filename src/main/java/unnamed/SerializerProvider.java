package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import com.alvatra.models.contract.data.gate.Split;
import com.alvatra.models.contract.data.gate.SplitV4;
import com.alvatra.models.contract.data.gate.StartingProgram;
import com.alvatra.models.contract.data.gate.Stories;
import com.alvatra.models.contract.data.gate.Structure;
import com.alvatra.models.contract.data.gate.StructureFiltersResponse;
import com.alvatra.models.contract.data.gate.SubscriptionCodes;
import com.alvatra.models.contract.data.gate.body.SuperPromoBody;
import com.alvatra.models.contract.data.screenhelper.StructureFilter;
import com.alvatra.models.contract.data.state.StartingProgramUIState;
import com.alvatra.views.impl.fragments.SplitFragment;
import com.alvatra.views.impl.modules.StartingProgramScreen;
import com.google.maps.android.data.parser.kml.StyleMap;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Returns one fixed value per type, mostly kotlinx serializers produced by static factory methods
 * on the model classes. This class keeps no cache, so each invoke asks for the value again.
 */
public final class SerializerProvider implements Function0 {
    public final byte type;

    public SerializerProvider(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                StaticProvidableCompositionLocal localShapes = ShapesKt.a;
                // Shapes takes small, medium and large in that order. Here small and medium are
                // built from 4.0f and large from 0.0f.
                return new Shapes(RoundedCornerShapeKt.a(4.0f), RoundedCornerShapeKt.a(4.0f), RoundedCornerShapeKt.a(0.0f));
            case 1:
                throw null;
            case 2:
                return Split.entriesSerializer();
            case 3:
                return Split.notHandedEntriesSerializer();
            case 4:
                return Split.paymentTransactionsSerializer();
            case 5:
                return Split.trackNumbersSerializer();
            case 6:
                // Cases 6 and 28 return Unit rather than a serializer, so a caller expecting a
                // KSerializer cannot use these types.
                return unit;
            case 7:
                return SplitV4.orderListSerializer();
            case 8:
                return SplitV4.splitOptionListSerializer();
            case 9:
                return SplitV4.bigDecimalSerializer();
            case 10:
                return SplitV4.paymentTransactionListSerializer();
            case 11:
                return SplitV4.errorCodeListSerializer();
            case 12:
                return StartingProgram.stepsSerializer();
            case 13:
                // The serial name is this literal string, so moving or renaming
                // StartingProgramScreen does not change it. Data written under that name keeps
                // decoding only while the string stays the same.
                return new ObjectSerializer(
                    "com.alvatra.views.impl.modules.StartingProgramScreen", StartingProgramScreen.INSTANCE, new Annotation[0]);
            case 14:
                return StartingProgramUIState.stringListSerializer();
            case 15:
                return Stories.storiesSerializer();
            case 16:
                return Stories.unpackingStoriesSerializer();
            case 17:
                return Structure.structureItemsSerializer();
            case 18:
                return StructureFilter.childSerializer();
            case 19:
                return StructureFilter.secondChildSerializer();
            case 20:
                return StructureFiltersResponse.sortFieldsSerializer();
            case 21:
                return StructureFiltersResponse.sortDirectionsSerializer();
            case 22:
                return StructureFiltersResponse.activeSerializer();
            case 23:
                return StructureFiltersResponse.structDepthSerializer();
            case 24:
                return StructureFiltersResponse.filterNewSerializer();
            case 25:
                return StructureFiltersResponse.periodsSerializer();
            case 26:
                return StyleMap.Companion.serializer();
            case 27:
                return SubscriptionCodes.dataSerializer();
            case 28:
                return unit;
            // default catches 29 and above and every negative byte, and all of them get the
            // SuperPromoBody tags serializer. A new case must use a number not already taken
            // above.
            default:
                return SuperPromoBody.tagsSerializer();
        }
    }
}

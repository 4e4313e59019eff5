/*
 * Supplies serialization and UI helper values on demand, one value per type byte set at
 * construction. Most types return one property serializer from a model class's generated
 * serializer, found by its position in childSerializers. Other types return a default Shapes, an
 * ObjectSerializer for the StartingProgramScreen singleton, the StyleMap class serializer, or
 * Unit. Nothing is cached, so each invoke call looks its value up again.
 */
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
import kotlinx.serialization.internal.GeneratedSerializer;

public final class SerializerProvider implements Function0 {
    /**
     * A byte ranges from -128 to 127. Values 0 to 28 have their own cases, and every other value,
     * negative ones included, falls to the default branch.
     */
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
                return new Shapes();
            case 1:
                throw null;
            case 2:
                // childSerializers returns the serializers of a class's serial properties in
                // declaration order, so index 9 here is Split's tenth property. Adding, removing
                // or reordering Split's properties changes which serializer each index returns.
                // The cast throws ClassCastException if the companion's serializer does not
                // implement GeneratedSerializer.
                return ((GeneratedSerializer) Split.Companion.serializer()).childSerializers()[9];
            case 3:
                return ((GeneratedSerializer) Split.Companion.serializer()).childSerializers()[10];
            case 4:
                return ((GeneratedSerializer) Split.Companion.serializer()).childSerializers()[17];
            case 5:
                return ((GeneratedSerializer) Split.Companion.serializer()).childSerializers()[22];
            case 6:
                // Types 6 and 28 return Unit, so callers using those types get no serializer back.
                return unit;
            case 7:
                return ((GeneratedSerializer) SplitV4.Companion.serializer()).childSerializers()[0];
            case 8:
                return ((GeneratedSerializer) SplitV4.Companion.serializer()).childSerializers()[1];
            case 9:
                return ((GeneratedSerializer) SplitV4.Companion.serializer()).childSerializers()[12];
            case 10:
                return ((GeneratedSerializer) SplitV4.Companion.serializer()).childSerializers()[13];
            case 11:
                return ((GeneratedSerializer) SplitV4.Companion.serializer()).childSerializers()[19];
            case 12:
                return ((GeneratedSerializer) StartingProgram.Companion.serializer()).childSerializers()[2];
            case 13:
                // The string is the serial name the singleton is encoded under, and no annotations
                // are attached. Renaming the class leaves this string unchanged.
                return new ObjectSerializer(
                    "com.alvatra.views.impl.modules.StartingProgramScreen", StartingProgramScreen.INSTANCE, new Annotation[0]);
            case 14:
                return ((GeneratedSerializer) StartingProgramUIState.Companion.serializer()).childSerializers()[2];
            case 15:
                return ((GeneratedSerializer) Stories.Companion.serializer()).childSerializers()[0];
            case 16:
                return ((GeneratedSerializer) Stories.Companion.serializer()).childSerializers()[1];
            case 17:
                return ((GeneratedSerializer) Structure.Companion.serializer()).childSerializers()[0];
            case 18:
                return ((GeneratedSerializer) StructureFilter.Companion.serializer()).childSerializers()[1];
            case 19:
                return ((GeneratedSerializer) StructureFilter.Companion.serializer()).childSerializers()[2];
            case 20:
                return ((GeneratedSerializer) StructureFiltersResponse.Companion.serializer()).childSerializers()[0];
            case 21:
                return ((GeneratedSerializer) StructureFiltersResponse.Companion.serializer()).childSerializers()[1];
            case 22:
                return ((GeneratedSerializer) StructureFiltersResponse.Companion.serializer()).childSerializers()[4];
            case 23:
                return ((GeneratedSerializer) StructureFiltersResponse.Companion.serializer()).childSerializers()[2];
            case 24:
                return ((GeneratedSerializer) StructureFiltersResponse.Companion.serializer()).childSerializers()[3];
            case 25:
                return ((GeneratedSerializer) StructureFiltersResponse.Companion.serializer()).childSerializers()[5];
            case 26:
                // Unlike the other serializer cases, this one returns the whole class serializer
                // rather than one of its children.
                return StyleMap.Companion.serializer();
            case 27:
                return ((GeneratedSerializer) SubscriptionCodes.Companion.serializer()).childSerializers()[0];
            case 28:
                return unit;
            default:
                // For example, type 29 and type -1 both land here and return the first child
                // serializer of SuperPromoBody.
                return ((GeneratedSerializer) SuperPromoBody.Companion.serializer()).childSerializers()[0];
        }
    }
}

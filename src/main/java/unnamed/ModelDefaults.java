/*
 * A Function0 that, for a numeric selector, returns either Unit or one child serializer of a gate
 * model class. That serializer is taken from the model's kotlinx.serialization generated
 * serializer. Each call looks the serializer up again through the model's Companion and indexes
 * childSerializers(), so this class caches nothing. The selector alone decides the result, and
 * callers depend on the exact mapping from selector value to class and property position.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

import com.alvatra.models.contract.data.gate.UpsalePromotion;
import com.alvatra.models.contract.data.gate.UpsalePromotionList;
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct;
import com.alvatra.models.contract.data.gate.UpsalePromotionSummary;
import com.alvatra.models.contract.data.gate.UpsalePromotionTypeSummaries;
import com.alvatra.models.contract.data.gate.UpsalePromotionTypeSummary;
import com.alvatra.models.contract.data.gate.VariantOption;
import com.alvatra.models.contract.data.gate.VideoData;
import com.alvatra.models.contract.data.gate.WarningMessage;
import com.alvatra.models.contract.data.gate.body.UpdateKitBody;
import com.alvatra.models.contract.data.gate.body.UpdateMessageBody;
import com.alvatra.models.contract.data.gate.education.Webinar;
import com.alvatra.models.contract.data.gate.education.WebinarsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModelDefaults implements Function0 {
    /**
     * Selectors 0 through 28 are listed explicitly. Every value not listed, including negatives
     * and 29 and above, falls to the WebinarsResponse branch.
     */
    public final byte switching_field;

    public ModelDefaults(byte switchingField) {
        this.switching_field = switchingField;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // childSerializers() lists serializers in the order of the class's serialized properties,
        // so an index picks the property at that position. For example, selector 11 returns the
        // serializer of the seventeenth property (index 16) of UpsalePromotionListProduct.
        switch (this.switching_field) {
            case 0:
            case 1:
            case 2:
                // Selectors 0 to 2, 15 to 20 and 24 return Unit and touch no serializer.
                return Unit.INSTANCE;
            case 3:
                // The cast throws ClassCastException if a Companion serializer is not a
                // GeneratedSerializer. An index past the array's end throws
                // ArrayIndexOutOfBoundsException, so these indices must match each model's current
                // property order.
                return ((GeneratedSerializer) UpdateKitBody.Companion.serializer()).childSerializers()[1];
            case 4:
                return ((GeneratedSerializer) UpdateMessageBody.Companion.serializer()).childSerializers()[1];
            case 5:
                return ((GeneratedSerializer) UpsalePromotion.Companion.serializer()).childSerializers()[3];
            case 6:
                return ((GeneratedSerializer) UpsalePromotion.Companion.serializer()).childSerializers()[5];
            case 7:
                return ((GeneratedSerializer) UpsalePromotionList.Companion.serializer()).childSerializers()[5];
            case 8:
                return ((GeneratedSerializer) UpsalePromotionList.Companion.serializer()).childSerializers()[6];
            case 9:
                return ((GeneratedSerializer) UpsalePromotionList.Companion.serializer()).childSerializers()[9];
            case 10:
                return ((GeneratedSerializer) UpsalePromotionListProduct.Companion.serializer()).childSerializers()[8];
            case 11:
                return ((GeneratedSerializer) UpsalePromotionListProduct.Companion.serializer()).childSerializers()[16];
            case 12:
                return ((GeneratedSerializer) UpsalePromotionSummary.Companion.serializer()).childSerializers()[8];
            case 13:
                return ((GeneratedSerializer) UpsalePromotionTypeSummaries.Companion.serializer()).childSerializers()[0];
            case 14:
                return ((GeneratedSerializer) UpsalePromotionTypeSummary.Companion.serializer()).childSerializers()[3];
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return ((GeneratedSerializer) VariantOption.Companion.serializer()).childSerializers()[4];
            case 22:
                return ((GeneratedSerializer) VariantOption.Companion.serializer()).childSerializers()[5];
            case 23:
                return ((GeneratedSerializer) VariantOption.Companion.serializer()).childSerializers()[11];
            case 24:
                return Unit.INSTANCE;
            case 25:
                return ((GeneratedSerializer) VideoData.Companion.serializer()).childSerializers()[4];
            case 26:
                return ((GeneratedSerializer) VideoData.Companion.serializer()).childSerializers()[7];
            case 27:
                return ((GeneratedSerializer) WarningMessage.Companion.serializer()).childSerializers()[0];
            case 28:
                return ((GeneratedSerializer) Webinar.Companion.serializer()).childSerializers()[12];
            default:
                return ((GeneratedSerializer) WebinarsResponse.Companion.serializer()).childSerializers()[0];
        }
    }
}

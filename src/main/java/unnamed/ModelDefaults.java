package unnamed;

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

/**
 * Supplier in which switching_field picks which serializer factory runs. Some values yield only
 * Unit.
 */
public final class ModelDefaults implements Function0 {
    /**
     * Values 0 to 28 are mapped explicitly. The byte type limits the field to -128..127.
     */
    public final byte switching_field;

    public ModelDefaults(byte switchingField) {
        this.switching_field = switchingField;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 to 2, 15 to 20, and 24 return Unit.INSTANCE and build no serializer.
        switch (this.switching_field) {
            case 0:
            case 1:
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Each factory is called again on every invoke. This class keeps no result between
                // calls.
                return UpdateKitBody.productsSerializer();
            case 4:
                return UpdateMessageBody.childSerializers();
            case 5:
                return UpsalePromotion.listSerializer();
            case 6:
                return UpsalePromotion.productSerializer();
            case 7:
                return UpsalePromotionList.maxTotalPriceSerializer();
            case 8:
                return UpsalePromotionList.minTotalPriceSerializer();
            case 9:
                return UpsalePromotionList.sortTypeSerializer();
            case 10:
                return UpsalePromotionListProduct.imagesSerializer();
            case 11:
                return UpsalePromotionListProduct.compositionSerializer();
            case 12:
                return UpsalePromotionSummary.childSerializers();
            case 13:
                return UpsalePromotionTypeSummaries.summariesSerializer();
            case 14:
                return UpsalePromotionTypeSummary.promotionDescriptionsSerializer();
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return VariantOption.imagesSerializer();
            case 22:
                return VariantOption.attachSerializer();
            case 23:
                return VariantOption.variantOptionQualifiersSerializer();
            case 24:
                return Unit.INSTANCE;
            case 25:
                return VideoData.productCodeListSerializer();
            case 26:
                return VideoData.productListSerializer();
            case 27:
                return WarningMessage.typeSerializer();
            case 28:
                return Webinar.createChildSerializers();
            default:
                // Covers 29 and every unlisted value, negatives included. An unmapped field
                // therefore returns the items serializer rather than failing.
                return WebinarsResponse.createItemsSerializer();
        }
    }
}

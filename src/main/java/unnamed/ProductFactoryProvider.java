/*
 * Zero-argument factory that returns an object chosen by kind. In most kinds this is a kotlinx
 * serialization serializer for product data, usually a list serializer built around a model's
 * element serializer. A few kinds return Unit or a no-op function instead. An instance holds only
 * its kind, so repeated calls give equivalent results, and the result must be cast to whatever
 * type its kind produces.
 */
package unnamed;

import com.alvatra.models.contract.data.ProductDetailsItem;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.gate.ProductCarouselComponent;
import com.alvatra.models.contract.data.gate.ProductFilter;
import com.alvatra.models.contract.data.gate.ProductListResponse;
import com.alvatra.models.contract.data.gate.ProductListType;
import com.alvatra.models.contract.data.gate.ProductResponse;
import com.alvatra.models.contract.data.gate.ProductVariantTypes;
import com.alvatra.models.contract.data.gate.body.ProductBody;
import com.alvatra.views.impl.fragments.ProductFastBuyFragment;
import com.alvatra.models.contract.data.gate.AnalogProduct;
import com.alvatra.models.contract.data.gate.Image;
import com.alvatra.models.contract.data.gate.LeaderCart;
import com.alvatra.models.contract.data.gate.ProductCatalog;
import com.alvatra.models.contract.data.gate.ProductFilterValue;
import com.alvatra.models.contract.data.gate.ProductIngredient;
import com.alvatra.models.contract.data.gate.PromoLink;
import com.alvatra.models.contract.data.gate.Review;
import com.alvatra.models.contract.data.gate.ReviewFile;
import com.alvatra.models.contract.data.gate.Shield;
import com.alvatra.models.contract.data.gate.VariantOption;
import com.alvatra.models.contract.data.gate.body.ProductFilterSwitch;
import com.alvatra.models.contract.data.screenhelper.Sort;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ProductFactoryProvider implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases. Any other value,
     * including negative bytes, falls to the default, which returns the same serializer as kind 0.
     */
    public final byte kind;

    public ProductFactoryProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns a single-object serializer rather than a list serializer, as kind 19 and
                // the default also do.
                return ProductVariantTypes.Companion.serializer();
            case 1:
                return BuiltinSerializersKt.ListSerializer(VariantOption.Companion.serializer());
            case 2:
                return BuiltinSerializersKt.ListSerializer(Shield.Companion.serializer());
            case 3:
                return BuiltinSerializersKt.ListSerializer(PromoLink.Companion.serializer());
            case 4:
                return BuiltinSerializersKt.ListSerializer(Image.Companion.serializer());
            case 5:
                return BuiltinSerializersKt.ListSerializer(ProductIngredient.Companion.serializer());
            case 6:
                // The element serializer here is the built-in Long serializer rather than a model
                // companion; kind 18 does the same with the String serializer.
                return BuiltinSerializersKt.ListSerializer(LongSerializer.INSTANCE);
            case 7:
                // Kinds 7 and 16 return equivalent list serializers, as do kinds 8 and 17.
                return BuiltinSerializersKt.ListSerializer(ProductFilterSwitch.Companion.serializer());
            case 8:
                return BuiltinSerializersKt.ListSerializer(Sort.Companion.serializer());
            case 9:
                // Kinds 9, 14, 24 and 26 all return a list serializer of Product.
                return BuiltinSerializersKt.ListSerializer(Product.Companion.serializer());
            case 10:
                // Returns a function rather than a serializer: a lambda that does nothing and
                // yields Unit when invoked.
                return (Function0<Unit>) () -> Unit.INSTANCE;
            case 11:
                // Kinds 11, 12, 20 and 21 return Unit itself, so the result of these kinds cannot
                // be cast to a serializer.
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return BuiltinSerializersKt.ListSerializer(ProductFilterValue.Companion.serializer());
            case 14:
                return BuiltinSerializersKt.ListSerializer(Product.Companion.serializer());
            case 15:
                return BuiltinSerializersKt.ListSerializer(ProductFilter.Companion.serializer());
            case 16:
                return BuiltinSerializersKt.ListSerializer(ProductFilterSwitch.Companion.serializer());
            case 17:
                return BuiltinSerializersKt.ListSerializer(Sort.Companion.serializer());
            case 18:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            case 19:
                // Returns the serializer of ProductListType itself, not a list of it.
                return ProductListType.Companion.serializer();
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return BuiltinSerializersKt.ListSerializer(Review.Companion.serializer());
            case 23:
                return BuiltinSerializersKt.ListSerializer(ReviewFile.Companion.serializer());
            case 24:
                return BuiltinSerializersKt.ListSerializer(Product.Companion.serializer());
            case 25:
                return BuiltinSerializersKt.ListSerializer(AnalogProduct.Companion.serializer());
            case 26:
                return BuiltinSerializersKt.ListSerializer(Product.Companion.serializer());
            case 27:
                return BuiltinSerializersKt.ListSerializer(LeaderCart.Companion.serializer());
            case 28:
                return BuiltinSerializersKt.ListSerializer(ProductCatalog.Companion.serializer());
            // Reached for any kind outside 0 to 28; it gives the same result as kind 0.
            default:
                return ProductVariantTypes.Companion.serializer();
        }
    }
}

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Provider with no state except kind. Each instance always yields the same kind of result, which
 * is a serializer, a listener or Unit, so callers cast the result to the type they expect.
 */
public final class ProductFactoryProvider implements Function0 {
    public final byte kind;

    public ProductFactoryProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The kind values are positional. Renumbering or reordering these cases changes what every
        // existing instance returns. Any value outside 0 to 28, including a negative byte, falls
        // to default and yields the ProductVariantTypes serializer.
        switch (this.kind) {
            case 0:
                return Product.variantTypeSerializer();
            case 1:
                return Product.variantOptionsSerializer();
            case 2:
                return Product.promoShieldsSerializer();
            case 3:
                return Product.promoLinksSerializer();
            case 4:
                return Product.imagesPlusSizeSerializer();
            case 5:
                return Product.ingredientsArrSerializer();
            case 6:
                return ProductBody.filtersSerializer();
            case 7:
                return ProductBody.filtersSwitchSerializer();
            case 8:
                return ProductBody.sortsSwitchSerializer();
            case 9:
                return ProductCarouselComponent.productListSerializer();
            case 10:
                return ProductDetailsItem.defaultListener();
            // Kinds 11, 12, 20 and 21 produce nothing but Unit.
            case 11:
                return Unit.INSTANCE;
            case 12:
                // Only the fragment's delegated property array is read here. The result is the
                // same Unit as kind 11.
                return Unit.INSTANCE;
            case 13:
                return ProductFilter.valuesSerializer();
            case 14:
                return ProductListResponse.productsSerializer();
            case 15:
                return ProductListResponse.filtersSerializer();
            case 16:
                return ProductListResponse.filtersSwitchSerializer();
            case 17:
                return ProductListResponse.sortsSwitchSerializer();
            case 18:
                return ProductListResponse.codesSerializer();
            case 19:
                return ProductListType.createSerializer();
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return ProductResponse.sortsSwitchSerializer();
            case 23:
                return ProductResponse.variantsSerializer();
            case 24:
                return ProductResponse.imagesSerializer();
            case 25:
                return ProductResponse.filtersSwitchSerializer();
            case 26:
                return ProductResponse.codesSerializer();
            case 27:
                return ProductResponse.filtersSerializer();
            case 28:
                return ProductResponse.productsSerializer();
            default:
                return ProductVariantTypes.createSerializer();
        }
    }
}

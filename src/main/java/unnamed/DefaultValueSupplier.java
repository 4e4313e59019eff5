package unnamed;

import android.view.LayoutInflater;

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.room.InvalidationTracker;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import com.alvatra.models.contract.data.gate.KeyToSuccessResponse;
import com.alvatra.models.contract.data.gate.Kit;
import com.alvatra.models.contract.data.gate.KitDescriptionResponse;
import com.alvatra.models.contract.data.gate.KitResponse;
import com.alvatra.models.contract.data.gate.LadderResponse;
import com.alvatra.models.contract.data.gate.LanguageList;
import com.alvatra.models.contract.data.gate.LeaderCart;
import com.alvatra.models.contract.data.gate.LeaderCarts;
import com.alvatra.models.contract.data.gate.Localization;
import com.alvatra.models.contract.data.gate.body.ListCatalogProductsRequest;
import com.alvatra.models.contract.data.gate.body.ListProductsCodesRequest;
import com.alvatra.models.contract.data.gate.education.Lesson;

import dev.b3nedikt.viewpump.internal.LegacyLayoutInflater;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * Supplies one value per type code: kotlinx serializers, Compose local defaults, or a reflected
 * LayoutInflater field. Codes 0 and 1 yield Unit, and any unlisted code falls through to
 * Localization's base properties serializer.
 */
public final class DefaultValueSupplier implements Function0 {
	public final byte type;

	/**
	 * The tracker argument is ignored; only the type code is kept.
	 */
	public DefaultValueSupplier(InvalidationTracker invalidationTracker, byte b) {
		this.type = b;
	}

	@Override
	public final Object invoke() {
		try {
			byte b = this.type;
			Unit unit = Unit.INSTANCE;
			Field field = null;
			switch (b) {
				case 0:
				case 1:
					return unit;
				case 2:
					// Reading JsonElementSerializer.INSTANCE forces that class to initialize
					// before the nested serializer field is returned; the local itself is unused.
					JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
					return JsonPrimitiveSerializer.b;
				case 3:
					JsonElementSerializer jsonElementSerializer2 = JsonElementSerializer.INSTANCE;
					return JsonNullSerializer.b;
				case 4:
					JsonElementSerializer jsonElementSerializer3 = JsonElementSerializer.INSTANCE;
					return JsonObjectSerializer.b;
				case 5:
					JsonElementSerializer jsonElementSerializer4 = JsonElementSerializer.INSTANCE;
					return JsonArraySerializer.b;
				case 6:
					return KeyToSuccessResponse.createSecondSerializer();
				case 7:
					return KeyToSuccessResponse.createFirstSerializer();
				case 8:
					return Kit.createSerializer();
				case 9:
					return KitDescriptionResponse.createSerializer();
				case 10:
					return KitResponse.createSerializer();
				case 11:
					return LadderResponse.createSerializer();
				case 12:
					return LanguageList.createSerializer();
				case 13:
					return new LayoutNode(3);
				case 14:
					LazyListMeasureResult lazyListMeasureResult = LazyListStateKt.a;
					// Starts the list at item 0 with a scroll offset of 0.
					return new LazyListState(0, 0);
				case 15:
					return LeaderCart.createSerializer();
				case 16:
					return LeaderCarts.createFirstSerializer();
				case 17:
					return LeaderCarts.createSecondSerializer();
				case 18:
					Lazy lazy = LegacyLayoutInflater.a;
					// The private framework field is made accessible so callers can read and
					// replace the constructor-argument array. A reflection failure propagates as
					// the original checked exception.
					Field declaredField = LayoutInflater.class.getDeclaredField("mConstructorArgs");
					if (declaredField != null) {
						declaredField.setAccessible(true);
						field = declaredField;
					} else {
						ErrorThrowingHelper.throwIllegalArgument("No constructor arguments field found in LayoutInflater!");
					}
					return field;
				case 19:
					return Lesson.createSerializer();
				case 20:
					return ListCatalogProductsRequest.createFirstSerializer();
				case 21:
					return ListCatalogProductsRequest.createThirdSerializer();
				case 22:
					return ListCatalogProductsRequest.createSecondSerializer();
				case 23:
					return ListCatalogProductsRequest.createFourthSerializer();
				case 24:
					return ListProductsCodesRequest.createSerializer();
				case 25:
					StaticProvidableCompositionLocal staticProvidableCompositionLocal = LocalLifecycleOwnerKt.a;
					// Codes 25 and 28 are defaults that throw, so reading either local with no
					// provider fails with this message.
					throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
				case 26:
					DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = LocalOnBackPressedDispatcherOwner.a;
					// With no provided back-press dispatcher owner, the local resolves to null
					// instead of throwing.
					return null;
				case 27:
					StaticProvidableCompositionLocal staticProvidableCompositionLocal2 = LocalRetainedValuesStoreKt.a;
					// Retained values default to a store that keeps nothing.
					return ForgetfulRetainedValuesStore.a;
				case 28:
					ProvidableCompositionLocal providableCompositionLocal = LocalSavedStateRegistryOwnerKt.a;
					throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
				default:
					return Localization.getBasePropertiesSerializer();
			}
		} catch (Throwable throwable) {
			// The throwable is rethrown unchanged, so a NoSuchFieldException reaches the caller
			// unwrapped.
			throw sneakyThrow(throwable);
		}
	}

	public DefaultValueSupplier(byte b) {
		this.type = b;
	}

	// Rethrows checked exceptions (such as from reflection) without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

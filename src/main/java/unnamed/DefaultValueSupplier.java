/*
 * Maps a type byte, fixed at construction, to a value produced on demand. invoke switches on the
 * byte and returns one of these: Unit, a JSON element descriptor, a list serializer for one model,
 * a fresh layout node or list state, a reflective field, a retained-values store or null. Two
 * cases throw for a missing composition local instead. Nothing is cached, so the constructing
 * cases build a new object on each call. Any throwable raised inside a case, including the checked
 * NoSuchFieldException from reflection, leaves through sneakyThrow with its type unchanged.
 */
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
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.room.InvalidationTracker;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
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

public final class DefaultValueSupplier implements Function0 {
	/**
	 * Selects the case in invoke. Values 0 to 28 have their own cases, and every other byte value,
	 * negatives included, falls to the default list serializer.
	 */
	public final byte type;

	/**
	 * The InvalidationTracker argument is not kept. Only the byte is stored, so this constructor
	 * behaves the same as the single-argument one.
	 */
	public DefaultValueSupplier(InvalidationTracker invalidationTracker, byte b) {
		this.type = b;
	}

	@Override
	public final Object invoke() {
		try {
			byte b = this.type;
			Unit unit = Unit.INSTANCE;
			// Stays null unless the reflective lookup in case 18 succeeds.
			Field field = null;
			switch (b) {
				// Types 0 and 1 return the shared Unit instance and build nothing.
				case 0:
				case 1:
					return unit;
				// Cases 2 to 5 return the descriptors of the primitive, null, object and array
				// JSON serializers, in that order.
				case 2:
					JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
					return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
				case 3:
					JsonElementSerializer jsonElementSerializer2 = JsonElementSerializer.INSTANCE;
					return JsonNullSerializer.INSTANCE.getDescriptor();
				case 4:
					JsonElementSerializer jsonElementSerializer3 = JsonElementSerializer.INSTANCE;
					return JsonObjectSerializer.INSTANCE.getDescriptor();
				case 5:
					JsonElementSerializer jsonElementSerializer4 = JsonElementSerializer.INSTANCE;
					return JsonArraySerializer.INSTANCE.getDescriptor();
				case 6:
					// Cases 6 to 12, 15 to 17, 19 and the default each wrap one model's serializer
					// in a new ArrayListSerializer, so the result reads and writes a list of that
					// model. Cases 8 and 15 build the same kind of list.
					return new ArrayListSerializer(com.alvatra.models.contract.data.gate.KeyToSuccessRule.Companion.serializer());
				case 7:
					return new ArrayListSerializer(com.alvatra.models.contract.data.gate.KeyToSuccessLevel.Companion.serializer());
				case 8:
					return new ArrayListSerializer(com.alvatra.models.contract.data.gate.AbstractOrderEntry.Companion.serializer());
				case 9:
					return new ArrayListSerializer(com.alvatra.models.contract.data.gate.ProductDescription.Companion.serializer());
				case 10:
					return new ArrayListSerializer(com.alvatra.models.contract.data.gate.Kit.Companion.serializer());
				case 11:
					return new ArrayListSerializer(com.alvatra.models.contract.data.gate.LadderRank.Companion.serializer());
				case 12:
					return new ArrayListSerializer(com.alvatra.models.contract.data.gate.Language.Companion.serializer());
				case 13:
					// A new layout node with a freshly generated semantics id, so two calls never
					// share an id or a node.
					return new LayoutNode(false, SemanticsModifierKt.generateSemanticsId());
				case 14:
					// A new list state positioned at item 0 with a scroll offset of 0.
					return new LazyListState(0, 0);
				case 15:
					return new ArrayListSerializer(com.alvatra.models.contract.data.gate.AbstractOrderEntry.Companion.serializer());
				case 16:
					return new ArrayListSerializer(com.alvatra.models.contract.data.gate.LeaderCartLight.Companion.serializer());
				case 17:
					return new ArrayListSerializer(com.alvatra.models.contract.data.gate.Category.Companion.serializer());
				case 18:
					// Looks up the LayoutInflater field by name. If it is absent, getDeclaredField
					// throws NoSuchFieldException, which reaches the catch below and is rethrown
					// unchanged.
					Field declaredField = LayoutInflater.class.getDeclaredField("mConstructorArgs");
					if (declaredField != null) {
						// Made accessible so the returned Field can be read and written despite
						// its access modifier.
						declaredField.setAccessible(true);
						field = declaredField;
					} else {
						ErrorThrowingHelper.throwIllegalArgument("No constructor arguments field found in LayoutInflater!");
					}
					return field;
				case 19:
					return new ArrayListSerializer(com.alvatra.models.contract.data.gate.education.Attachment.Companion.serializer());
				case 20:
					// Cases 20 to 24 each return a new serializer for a list of strings.
					return new ArrayListSerializer(StringSerializer.INSTANCE);
				case 21:
					return new ArrayListSerializer(StringSerializer.INSTANCE);
				case 22:
					return new ArrayListSerializer(StringSerializer.INSTANCE);
				case 23:
					return new ArrayListSerializer(StringSerializer.INSTANCE);
				case 24:
					return new ArrayListSerializer(StringSerializer.INSTANCE);
				case 25:
					// Cases 25 and 28 always throw IllegalStateException with their message and
					// never return a value.
					throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
				case 26:
					// Type 26 yields null rather than an object.
					return null;
				case 27:
					// Returns the shared singleton store, not a new instance.
					return ForgetfulRetainedValuesStore.INSTANCE;
				case 28:
					throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
				default:
					return new ArrayListSerializer(com.alvatra.models.contract.data.gate.LocalItem.Companion.serializer());
			}
		} catch (Throwable throwable) {
			// The catch covers the whole switch, so the IllegalStateExceptions from cases 25 and
			// 28 also pass through here and come out as they were thrown. sneakyThrow never
			// returns, and the throw keyword only gives the method a terminating statement.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Stores the byte exactly as the two-argument constructor does.
	 */
	public DefaultValueSupplier(byte b) {
		this.type = b;
	}

	// Rethrows checked exceptions (such as from reflection) without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets the caught Throwable propagate with its original type and stack,
		// without being wrapped in another exception.
		throw (T) thrown;
	}
}

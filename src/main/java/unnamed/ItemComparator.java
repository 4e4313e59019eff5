/*
 * Returns a value chosen by the type byte each time invoke runs: a SolidColor from a fixed ARGB
 * int, one child serializer of a kotlinx GeneratedSerializer, Unit, a Boolean constant, or null.
 * Nothing is cached, so each call fetches the companion serializer and its childSerializers array
 * again. The result is an unchecked cast to T, so a caller that expects the wrong type gets a
 * ClassCastException where it uses the value, not here.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;

import com.alvatra.models.contract.data.gate.AvailablePointTypes;
import com.alvatra.models.contract.data.gate.AwardsResponse;
import com.alvatra.models.contract.data.gate.Balance;
import com.alvatra.models.contract.data.gate.CarrierResponse;
import com.alvatra.models.contract.data.gate.Cart;
import com.alvatra.models.contract.data.gate.CatalogPage;
import com.alvatra.models.contract.data.gate.Catalogs;
import com.alvatra.models.contract.data.gate.CategoriesGateResponse;
import com.alvatra.models.contract.data.gate.body.CatalogPriceFilterAggregation;
import com.alvatra.models.contract.data.gate.body.CatalogPropertyFilterAggregation;
import com.alvatra.models.contract.data.gate.education.CategoriesEduResponse;
import com.alvatra.views.impl.fragments.CartFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ItemComparator<T> implements Function0<T> {
	public final byte type;

	public ItemComparator(byte b) {
		this.type = b;
	}

	@Override
	public final T invoke() {
		byte b = this.type;
		Unit unit = Unit.INSTANCE;
		switch (b) {
			case 0:
				// ColorKt.Color reads the int as packed ARGB, and the resulting color is passed to
				// ComposeCalls.solidColor.
				return (T) ComposeCalls.solidColor(ColorKt.Color(1308617531));
			case 1:
				// childSerializers returns one serializer per serialized property in declaration
				// order, so indexes 0 and 1 pick the first two properties of AvailablePointTypes.
				// An index past the property count throws ArrayIndexOutOfBoundsException.
				return (T) ((GeneratedSerializer) AvailablePointTypes.Companion.serializer()).childSerializers()[0];
			case 2:
				return (T) ((GeneratedSerializer) AvailablePointTypes.Companion.serializer()).childSerializers()[1];
			case 3:
				return (T) ((GeneratedSerializer) AwardsResponse.Companion.serializer()).childSerializers()[0];
			case 4:
				return (T) ((GeneratedSerializer) Balance.Companion.serializer()).childSerializers()[0];
			case 5:
				return (T) ((GeneratedSerializer) Balance.Companion.serializer()).childSerializers()[1];
			case 6:
				return (T) ((GeneratedSerializer) Balance.Companion.serializer()).childSerializers()[2];
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
				// Types 7 to 11 and 20 return Unit, 19 and 21 return Boolean.FALSE and
				// Boolean.TRUE, and 12 and 13 return null, so callers of 12 and 13 must accept
				// null.
				return (T) unit;
			case 12:
				return null;
			case 13:
				return null;
			case 14:
				return (T) ((GeneratedSerializer) CarrierResponse.Companion.serializer()).childSerializers()[0];
			case 15:
				return (T) ((GeneratedSerializer) Cart.Companion.serializer()).childSerializers()[18];
			case 16:
				return (T) ((GeneratedSerializer) Cart.Companion.serializer()).childSerializers()[9];
			case 17:
				return (T) ((GeneratedSerializer) Cart.Companion.serializer()).childSerializers()[23];
			case 18:
				return (T) ((GeneratedSerializer) Cart.Companion.serializer()).childSerializers()[24];
			case 19:
				return (T) Boolean.FALSE;
			case 20:
				return (T) unit;
			case 21:
				return (T) Boolean.TRUE;
			case 22:
				return (T) ((GeneratedSerializer) CatalogPage.Companion.serializer()).childSerializers()[3];
			case 23:
				return (T) ((GeneratedSerializer) CatalogPage.Companion.serializer()).childSerializers()[4];
			case 24:
				return (T) ((GeneratedSerializer) CatalogPriceFilterAggregation.Companion.serializer()).childSerializers()[0];
			case 25:
				return (T) ((GeneratedSerializer) CatalogPriceFilterAggregation.Companion.serializer()).childSerializers()[1];
			case 26:
				return (T) ((GeneratedSerializer) CatalogPropertyFilterAggregation.Companion.serializer()).childSerializers()[2];
			case 27:
				return (T) ((GeneratedSerializer) Catalogs.Companion.serializer()).childSerializers()[0];
			case 28:
				return (T) ((GeneratedSerializer) CategoriesEduResponse.Companion.serializer()).childSerializers()[0];
			// Any byte not listed, including 29 to 127 and every negative value, ends up here and
			// gets the first child serializer of CategoriesGateResponse.
			default:
				return (T) ((GeneratedSerializer) CategoriesGateResponse.Companion.serializer()).childSerializers()[0];
		}
	}
}

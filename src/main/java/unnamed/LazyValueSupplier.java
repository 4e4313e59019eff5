/*
 * A Function0 that produces a value chosen by the kind byte given at construction. The values are
 * the first child serializer of several generated serializers, Compose text-style, selection-color
 * and typography defaults, a zero IntOffset, values from the GPX and KML parser helpers,
 * Boolean.TRUE, or snapshot state for text fields and a selected menu title. Some kinds return
 * null or Unit. Each call builds or fetches its value again, since the object stores only the
 * kind.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlinx.serialization.internal.GeneratedSerializer;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.DefaultTextSelectionColors_androidKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.IntOffset;

import com.alvatra.models.contract.data.Table;
import com.alvatra.models.contract.data.TableRows;
import com.alvatra.models.contract.data.gate.TownFindResponse;
import com.alvatra.models.contract.data.gate.TownGetResponse;
import com.alvatra.models.contract.data.gate.TownResponse;
import com.alvatra.models.contract.data.gate.TownTopResponse;
import com.alvatra.views.composeimpl.screens.MenuItem;
import com.alvatra.views.composeimpl.screens.UISystemScreenKt;
import com.google.maps.android.data.parser.gpx.Trk;
import com.google.maps.android.data.parser.gpx.TrkSeg;
import com.google.maps.android.data.parser.kml.Track;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
    public final byte kind;

    public LazyValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Index 0 is the child serializer of the first serialized property. The cast
                // assumes the companion's serializer is a GeneratedSerializer and throws
                // ClassCastException otherwise; kinds 1 and 8 to 11 follow the same pattern.
                return ((GeneratedSerializer) Table.Companion.serializer()).childSerializers()[0];
            case 1:
                return ((GeneratedSerializer) TableRows.Companion.serializer()).childSerializers()[0];
            case 2: {
                return null;
            }
            case 3: {
                return null;
            }
            case 4: {
                return TypographyKt.getDefaultTextStyle();
            }
            case 5:
                // Converting the zero vector through the IntOffset converter yields the zero
                // offset, so kinds 5 and 6 give equal values.
                return VectorConvertersKt.getVectorConverter(IntOffset.Companion).getConvertFromVector().invoke(new AnimationVector2D(0f, 0f));
            case 6:
                return VectorConvertersKt.getVectorConverter(IntOffset.Companion).getConvertFromVector().invoke(new AnimationVector2D(0f, 0f));
            case 7: {
                return DefaultTextSelectionColors_androidKt.getDefaultTextSelectionColors();
            }
            case 8:
                return ((GeneratedSerializer) TownFindResponse.Companion.serializer()).childSerializers()[0];
            case 9:
                return ((GeneratedSerializer) TownGetResponse.Companion.serializer()).childSerializers()[0];
            case 10:
                return ((GeneratedSerializer) TownResponse.Companion.serializer()).childSerializers()[0];
            case 11:
                return ((GeneratedSerializer) TownTopResponse.Companion.serializer()).childSerializers()[0];
            case 12:
                // Kinds 12 to 14, 16 and 17 pass on the parser classes' static results unchanged.
                return Track.c();
            case 13:
                return Track.a();
            case 14:
                return Track.b();
            case 15:
                return Boolean.TRUE;
            case 16:
                return Trk.a();
            case 17:
                return TrkSeg.a();
            case 18: {
                return ComposeCalls.defaultTypography();
            }
            case 19: {
                List list = UISystemScreenKt.getMenuItems();
                // Each call creates a new state holder starting at "text". With structural
                // equality, writing an equal string does not count as a change.
                return SnapshotStateKt.mutableStateOf("text", SnapshotStateKt.structuralEqualityPolicy());
            }
            case 20: {
                List list = UISystemScreenKt.getMenuItems();
                // Kinds 20 and 21 each return a new empty-string state on every call, so separate
                // callers never share a holder.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            }
            case 21: {
                List list = UISystemScreenKt.getMenuItems();
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            }
            case 22: {
                List list = UISystemScreenKt.getMenuItems();
                return unit;
            }
            case 23: {
                List list = UISystemScreenKt.getMenuItems();
                return unit;
            }
            case 24: {
                List list = UISystemScreenKt.getMenuItems();
                return unit;
            }
            case 25: {
                List list = UISystemScreenKt.getMenuItems();
                return unit;
            }
            case 26: {
                List list = UISystemScreenKt.getMenuItems();
                return unit;
            }
            case 27:
                // The state starts at the first menu item's title; CollectionsKt.first throws
                // NoSuchElementException when the menu list is empty.
                return SnapshotStateKt.mutableStateOf(((MenuItem) CollectionsKt.first(UISystemScreenKt.getMenuItems())).getTitle(), SnapshotStateKt.structuralEqualityPolicy());
            case 28: {
                List list = UISystemScreenKt.getMenuItems();
                return unit;
            }
            default: {
                List list = UISystemScreenKt.getMenuItems();
                return unit;
            }
        }
    }
}

/*
 * Supplies one value per kind. Many kinds return the child serializer of a serializable class,
 * looked up by property name. Others return constants or the results of static methods on the map
 * data parser classes, and kinds 24 and 25 look up SQLite methods by reflection. Each invoke
 * recomputes its value and nothing is cached here, so a caller that needs one instance must keep
 * the result. Kind 25 gets its starting method by building a fresh supplier of kind 24.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.material.ElevationOverlayKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.unit.Dp;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.alvatra.models.contract.data.FormattedPrice;
import com.alvatra.models.contract.data.gate.DocumentCountriesResponse;
import com.alvatra.models.contract.data.gate.DocumentDetails;
import com.alvatra.models.contract.data.gate.DocumentTypesResponse;
import com.alvatra.models.contract.data.gate.DocumentsPage;
import com.alvatra.models.contract.data.gate.EditionCatalog;
import com.alvatra.models.contract.data.gate.EditionCatalogPage;
import com.alvatra.models.contract.data.gate.Education;
import com.alvatra.models.contract.data.gate.ErrorCode;
import com.alvatra.models.contract.data.gate.FacetTreeValue;
import com.alvatra.models.contract.data.gate.FavoriteCodes;
import com.alvatra.models.contract.data.gate.body.DocumentModelBody;
import com.alvatra.models.contract.data.gate.education.GuidesResponse;
import com.google.maps.android.data.parser.gpx.Gpx;
import com.google.maps.android.data.parser.kml.Document;
import com.google.maps.android.data.parser.kml.ExtendedData;
import com.google.maps.android.data.parser.kml.Folder;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public final class SelectorSupplier implements Function0 {
    // Selects which value this supplier produces.
    public final byte kind;

    public SelectorSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        // method stays null unless a reflection lookup succeeds, so kinds 24 and 25 return null on
        // any failure.
        Method method = null;
        // Kinds above 28 fall to default and return the items serializer of GuidesResponse, so an
        // unknown kind yields that value rather than an error.
        switch (b) {
            case 0:
                return Document.b();
            case 1:
                return Document.c();
            case 2:
                // Each child call returns the serializer that the class's generated serializer
                // uses for the named property. For example, kinds 8 and 9 give the pages and
                // chapters serializers of EditionCatalog.
                return child(DocumentCountriesResponse.Companion.serializer(), "data");
            case 3:
                return child(DocumentDetails.Companion.serializer(), "attachment");
            case 4:
                return child(DocumentModelBody.Companion.serializer(), "attachment");
            case 5:
                return child(DocumentTypesResponse.Companion.serializer(), "data");
            case 6:
                return child(DocumentsPage.Companion.serializer(), "content");
            case 7: {
                return Boolean.TRUE;
            }
            case 8:
                return child(EditionCatalog.Companion.serializer(), "pages");
            case 9:
                return child(EditionCatalog.Companion.serializer(), "chapters");
            case 10:
                return child(EditionCatalogPage.Companion.serializer(), "products");
            case 11:
                return child(Education.Companion.serializer(), "files");
            case 12:
                return child(Education.Companion.serializer(), "videos");
            case 13: {
                // Returns 0 as a boxed dp value built by ComposeCalls.
                return ComposeCalls.dpBoxed(0.0F);
            }
            case 14:
                return child(ErrorCode.Companion.serializer(), "showConfirmCodes");
            case 15:
                return ExtendedData.a();
            case 16:
                return child(FacetTreeValue.Companion.serializer(), "values");
            case 17:
                return child(FavoriteCodes.Companion.serializer(), "data");
            case 18:
                return Boolean.FALSE;
            case 19:
                return Folder.c();
            case 20:
                return Folder.a();
            case 21:
                return Folder.b();
            case 22:
                return "";
            case 23:
                return child(FormattedPrice.Companion.serializer(), "redPriceValue");
            case 24: {
                try {
                    // A null parameter array is treated as no parameters, so this finds the
                    // no-argument getThreadSession. setAccessible is needed because the method is
                    // not public.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable e) {
                    // The hidden method is unavailable; the result stays null.
                }
                return method;
            }
            case 25:
                try {
                    // The return type of the kind 24 method gives the session class.
                    // beginTransaction is then looked up on that class with parameters (int,
                    // SQLiteTransactionListener, int, CancellationSignal).
                    Method threadSessionMethod = (Method) new SelectorSupplier((byte) 24).invoke();
                    if (threadSessionMethod != null) {
                        Class returnType = threadSessionMethod.getReturnType();
                        if (returnType != null) {
                            Class[] parameterTypes = new Class[4];
                            // The same int.class object fills slots 0 and 2 of the parameter
                            // array.
                            Class intType = parameterTypes[0] = int.class;
                            parameterTypes[1] = SQLiteTransactionListener.class;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = CancellationSignal.class;
                            method = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                } catch (Throwable e) {
                    // The hidden method is unavailable; the result stays null.
                }
                return method;
            case 26:
                return Gpx.b();
            case 27:
                return Gpx.c();
            case 28:
                return Gpx.a();
            default:
                return child(GuidesResponse.Companion.serializer(), "items");
        }
    }
    /** The serializer of one property, looked up by its serial name (what the compiled lazies held). */
    private static Object child(kotlinx.serialization.KSerializer serializer, String name) {
        // Casting to GeneratedSerializer exposes childSerializers, which is indexed by the
        // descriptor's element indices. A name absent from the descriptor gives index -3 (unknown
        // name) and the array access throws. A serializer that is not a GeneratedSerializer fails
        // the cast.
        return ((kotlinx.serialization.internal.GeneratedSerializer) serializer).childSerializers()[serializer.getDescriptor().getElementIndex(name)];
    }
}

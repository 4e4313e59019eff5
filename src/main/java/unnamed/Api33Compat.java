/*
 * Wraps framework calls in the forms added at API level 33: typed Serializable reads from a
 * Bundle, boring-text measurement and layout, an editor bounds builder, back-event callback
 * registration and listener-based geocoding. Every Bundle getter reads the same "result" key and
 * differs only in the class it asks for, so the caller must know which type was stored there. The
 * class is abstract and has only static members, so it is used without instances.
 */
package unnamed;

import android.location.Geocoder;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.alvatra.models.contract.data.gate.CountryPhone;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.gate.education.screenhelper.ProgressHelper;
import com.alvatra.models.contract.data.screenhelper.AddBatchWrapper;
import com.alvatra.models.contract.data.screenhelper.FiltersWrapper;

import java.io.Serializable;

public abstract class Api33Compat {
    public static Serializable getProductResult(Bundle bundle) {
        // The typed overload returns null instead of throwing when the key is missing, holds null
        // or holds something other than a Product; the same holds for every getter here.
        return bundle.getSerializable("result", Product.class);
    }

    public static Serializable getBooleanResult(Bundle bundle) {
        return bundle.getSerializable("result", Boolean.class);
    }

    public static Serializable getCountryPhoneResult(Bundle bundle) {
        return bundle.getSerializable("result", CountryPhone.class);
    }

    public static Serializable getProgressHelperResult(Bundle bundle) {
        return bundle.getSerializable("result", ProgressHelper.class);
    }

    public static BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // The true argument asks for fallback line spacing. Passing null metrics lets the platform
        // allocate them. The result is null when the text cannot be laid out as a single boring
        // line.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, (BoringLayout.Metrics) null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int outerWidth, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        // Spacing multiplier 1.0 and extra 0.0 give lines the font's natural height. The trailing
        // true enables fallback line spacing, which matches measureBoring, so measured metrics fit
        // this layout.
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, 1.0f, 0.0f, metrics, includePad, truncateAt, ellipsizedWidth, true);
    }

    public static EditorBoundsInfo.Builder createEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback castBackCallback(Object obj) {
        // This is an unchecked cast, so any object that is not a callback fails here with
        // ClassCastException.
        return (OnBackInvokedCallback) obj;
    }

    public static Serializable getAddBatchResult(Bundle bundle) {
        return bundle.getSerializable("result", AddBatchWrapper.class);
    }

    public static void geocodeLocationName(Geocoder geocoder, String locationName, Geocoder.GeocodeListener geocodeListener) {
        // Asks for at most one match. The result goes to the listener asynchronously and is not
        // returned.
        geocoder.getFromLocationName(locationName, 1, geocodeListener);
    }

    public static void registerDefaultBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackInvokedForwarder backInvokedForwarder) {
        // Priority 0 is OnBackInvokedDispatcher.PRIORITY_DEFAULT.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, backInvokedForwarder);
    }

    public static void registerAppCompatBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, android.window.OnBackInvokedCallback callback) {
        // 1000000 equals PRIORITY_OVERLAY, so this callback is offered back events before
        // callbacks registered at default priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Serializable getFiltersResult(Bundle bundle) {
        return bundle.getSerializable("result", FiltersWrapper.class);
    }
}

/*
 * Static helpers that read typed results out of Bundles and Intents through the class-checked
 * getSerializable and getParcelableExtra overloads, which exist from API 33, plus two builders of
 * PackageManager flag objects. All the Bundle readers share the key result, so the caller must
 * know which type a given bundle carries; a missing key or a value of another class yields null.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.alvatra.models.contract.data.gate.Consultant;
import com.alvatra.models.contract.data.gate.Country;
import com.alvatra.models.contract.data.gate.DocumentCountry;
import com.alvatra.models.contract.data.gate.DocumentKind;
import com.alvatra.models.contract.data.gate.Language;
import com.alvatra.models.contract.data.gate.ProductFilter;
import com.alvatra.models.contract.data.gate.Region;
import com.alvatra.models.contract.data.gate.Town;
import com.alvatra.models.contract.data.gate.body.ProductFilterPrices;
import com.alvatra.models.contract.data.screenhelper.CountryRegionTown;
import com.alvatra.models.contract.data.screenhelper.FilterWrapper;
import com.alvatra.models.contract.data.screenhelper.PromoProductChangeState;

import java.io.Serializable;

/**
 * Every member is static, so the class is used without instances.
 */
public abstract class ResultExtractors {
    /**
     * Each Bundle getter returns the object typed as Serializable, so callers cast it to the
     * concrete class they asked for.
     */
    public static Serializable getCountry(Bundle extractCountry) {
        return extractCountry.getSerializable("result", Country.class);
    }

    public static Serializable getRegion(Bundle extractRegion) {
        return extractRegion.getSerializable("result", Region.class);
    }

    public static Serializable getLanguage(Bundle extractLanguage) {
        return extractLanguage.getSerializable("result", Language.class);
    }

    public static Serializable getConsultant(Bundle extractConsultant) {
        return extractConsultant.getSerializable("result", Consultant.class);
    }

    public static Serializable getTown(Bundle extractTown) {
        return extractTown.getSerializable("result", Town.class);
    }

    public static Serializable getCountryRegionTown(Bundle extractCountryRegionTown) {
        return extractCountryRegionTown.getSerializable("result", CountryRegionTown.class);
    }

    public static Serializable getDocumentCountry(Bundle extractDocumentCountry) {
        return extractDocumentCountry.getSerializable("result", DocumentCountry.class);
    }

    public static Serializable getDocumentKind(Bundle extractDocumentKind) {
        return extractDocumentKind.getSerializable("result", DocumentKind.class);
    }

    /**
     * Prices, filters and the other results all use the same key, so one bundle can hold only one
     * of them at a time.
     */
    public static Serializable getProductFilterPrices(Bundle extractPrices) {
        return extractPrices.getSerializable("result", ProductFilterPrices.class);
    }

    public static Serializable getProductFilter(Bundle extractProductFilter) {
        return extractProductFilter.getSerializable("result", ProductFilter.class);
    }

    public static Serializable getFilterWrapper(Bundle extractFilterWrapper) {
        return extractFilterWrapper.getSerializable("result", FilterWrapper.class);
    }

    public static Serializable getPromoProductChangeState(Bundle state) {
        return state.getSerializable("result", PromoProductChangeState.class);
    }

    /**
     * The Intent readers use their own extra names instead of result, and a missing or differently
     * typed extra gives null.
     */
    public static Object getPendingIntent(Intent extractPendingIntent) {
        return extractPendingIntent.getParcelableExtra("CONFIRMATION_PENDING_INTENT", PendingIntent.class);
    }

    public static Object getResultReceiver(Intent extractResultReceiver) {
        return extractResultReceiver.getParcelableExtra("RESULT_RECEIVER", ResultReceiver.class);
    }

    /**
     * The fixed long is wrapped as given into a new flag object on each call, and its meaning is
     * left to the PackageManager call that receives it.
     */
    public static PackageManager.ComponentInfoFlags getComponentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(8L);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(65536L);
    }
}

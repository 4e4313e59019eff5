/*
 * Reads the serializable value stored under the key "result" in a fragment result bundle, using
 * the class-checked Bundle overload. Each method handles one expected type.
 */
package unnamed

import android.os.Bundle
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.gate.education.screenhelper.ProgressHelper
import com.alvatra.models.contract.data.screenhelper.FiltersWrapper

// API 33 and up: the typed reads of a fragment result's "result" value.
object BundleSerialCompat {
    /**
     * Returns null when the key is absent, maps to null, or holds a value of another type.
     */
    @JvmStatic fun getCountryPhoneResult(bundle: Bundle): CountryPhone? =
        bundle.getSerializable("result", CountryPhone::class.java)

    @JvmStatic fun getProgressHelperResult(bundle: Bundle): ProgressHelper? =
        bundle.getSerializable("result", ProgressHelper::class.java)

    /**
     * Kotlin's Boolean::class.java names the primitive type, which a stored boxed value never
     * matches, so the java.lang class is passed instead.
     */
    @JvmStatic fun getBooleanResult(bundle: Bundle): Boolean? =
        bundle.getSerializable("result", java.lang.Boolean::class.java) as Boolean?

    @JvmStatic fun getFiltersResult(bundle: Bundle): FiltersWrapper? =
        bundle.getSerializable("result", FiltersWrapper::class.java)
}

// Stand-in for the customer-data SDK's in-app serialization (no registry serves the SDK): the JSON
// of the in-app events and of the stored show times. A value that can't be read or written gives an
// empty result, which callers skip.
package cloud.galvenor.mobile_sdk.inapp.data.managers

import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.managers.ShownInAppsMap
import cloud.galvenor.mobile_sdk.models.operation.request.InAppHandleRequest
import cloud.galvenor.mobile_sdk.utils.LoggingExceptionHandler
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class InAppSerializationManagerImpl {
    private val gson = Gson()

    /** Reads the stored show times. */
    fun a(json: String): ShownInAppsMap = LoggingExceptionHandler.runCatching(emptyMap()) {
        gson.fromJson<ShownInAppsMap>(json, object : TypeToken<Map<String, List<Long>>>() {}.type) ?: emptyMap()
    }

    /** The body of an in-app click event. */
    fun b(inAppId: String, payload: Map<*, *>): String = LoggingExceptionHandler.runCatching("") {
        val body = gson.toJsonTree(InAppHandleRequest(inAppId)) as JsonObject
        payload.forEach { (key, value) -> body.add(key.toString(), gson.toJsonTree(value)) }
        body.toString()
    }

    /** The body of an in-app show event. */
    fun d(inAppId: String, timeToDisplay: String, tags: Map<String, List<Any>>): String = LoggingExceptionHandler.runCatching("") {
        val body = gson.toJsonTree(InAppHandleRequest(inAppId)) as JsonObject
        body.addProperty("timeToDisplay", timeToDisplay)
        if (tags.isNotEmpty()) body.add("tags", gson.toJsonTree(tags))
        body.toString()
    }

    /** Writes the show times to store. */
    fun f(shownInApps: ShownInAppsMap): String = LoggingExceptionHandler.runCatching("") { gson.toJson(shownInApps) }
}

// Stand-in for the customer-data SDK's entry point (no registry serves the SDK, and its server can't
// be had): operations, push tokens and push clicks are serialised and recorded by
// GalvenorEventManager instead of being sent.
package cloud.galvenor.mobile_sdk

import android.content.Context
import cloud.galvenor.mobile_sdk.di.modules.AppModule
import cloud.galvenor.mobile_sdk.managers.GalvenorEventManager
import cloud.galvenor.mobile_sdk.models.operation.DateOnly
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequest
import cloud.galvenor.mobile_sdk.pushes.GalvenorPushService
import cloud.galvenor.mobile_sdk.repository.GalvenorPreferences
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.util.concurrent.ConcurrentHashMap

object Galvenor {
    internal val gson = GsonBuilder()
        .registerTypeAdapter(DateOnly::class.java, JsonSerializer<DateOnly> { date, _, _ -> JsonPrimitive(date.toString()) })
        .create()

    internal var configuration: GalvenorConfiguration? = null

    /** Callbacks waiting for the result of a push, each called once with it. */
    @JvmField
    val g = ConcurrentHashMap<String, (String?) -> Unit>()

    /** Callbacks waiting for the push token, each called once with it. */
    @JvmField
    val h = ConcurrentHashMap<String, (String) -> Unit>()

    fun init(context: Context, configuration: GalvenorConfiguration, pushServices: List<GalvenorPushService>) {
        this.configuration = configuration
        GalvenorPreferences.init(context)
        AppModule.instance = AppModule(context.applicationContext)
    }

    fun executeAsyncOperation(context: Context, operationSystemName: String, operationBody: OperationBodyRequest) {
        GalvenorEventManager.e(context, operationSystemName, gson.toJson(operationBody))
    }

    fun updatePushToken(context: Context, token: String, pushService: GalvenorPushService) {
        record(context, "PushTokenUpdated", JsonObject().apply {
            addProperty("token", token)
            addProperty("provider", pushService.javaClass.simpleName)
        })
    }

    /** Reports a click on the push with this unique key. */
    fun h(context: Context, uniqueKey: String) {
        record(context, "PushClicked", JsonObject().apply { addProperty("uniqueKey", uniqueKey) })
    }

    /** Reports the delivery of the push with this unique key. */
    fun i(context: Context, uniqueKey: String) {
        record(context, "PushDelivered", JsonObject().apply { addProperty("uniqueKey", uniqueKey) })
    }

    private fun record(context: Context, name: String, body: JsonObject) {
        GalvenorEventManager.e(context, name, body.toString())
    }
}

/*
 * Gson deserializer for the buttons field that tolerates several input shapes. A real JSON array
 * is handed back to Gson, a string is parsed first and used only if it contains an array, and
 * every other shape or any exception yields an empty list.
 */
package cloud.galvenor.galvenor_huawei

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import java.lang.reflect.Type

internal class HuaweiPushActionsDeserializer: JsonDeserializer<List<PushAction>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): List<PushAction> {
        return try {
            when {
                json.isJsonArray -> {
                    // Delegates with typeOfT, the declared field type, so Gson maps each element
                    // to PushAction.
                    context.deserialize(json, typeOfT)
                }
                json.isJsonPrimitive && json.asJsonPrimitive.isString -> {
                    // buttons may arrive as a JSON array encoded in a string
                    val element = JsonParser.parseString(json.asString)
                    if (element.isJsonArray) {
                        context.deserialize<List<PushAction>>(element, typeOfT)!!
                    } else {
                        // A string that parses to an object or primitive, such as "{}", is treated
                        // as no buttons.
                        emptyList()
                    }
                }
                else -> {
                    emptyList()
                }
            }
        } catch (e: Exception) {
            // Parse errors from malformed string content end up here and are swallowed into an
            // empty list.
            emptyList()
        }
    }
}

/*
 * Wraps one value and turns it into a Gson JsonElement when get() is called, with variant choosing
 * the conversion: 0 nests each entry of a string map as an object holding a "status" field, 1
 * makes a number primitive, and any other variant makes a string primitive or null. The value is
 * stored as given and is only cast inside get(), so a mismatch between variant and value type
 * fails there, not in the constructor.
 */
package unnamed;

import cloud.galvenor.mobile_sdk.inapp.presentation.view.DataCollector;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class JsonValueProvider implements DataCollector.Provider {
    // Selects how value is turned into JSON.
    public final byte variant;
    public final Serializable value;

    public JsonValueProvider(byte variant, Serializable value) {
        this.variant = variant;
        this.value = value;
    }

    @Override // cloud.galvenor.mobile_sdk.inapp.presentation.view.DataCollector.Provider
    public final JsonElement get() {
        switch (this.variant) {
            case 0:
                {
                    // A map such as {"push"="granted"} becomes {"push":{"status":"granted"}}; a
                    // LinkedHashMap keeps insertion order, and each key yields exactly one nested
                    // object.
                    LinkedHashMap<String, String> statuses = (LinkedHashMap<String, String>) this.value;
                    JsonObject jsonObject = new JsonObject();
                    for (Map.Entry<String, String> entry : statuses.entrySet()) {
                        String str = entry.getKey();
                        String str2 = entry.getValue();
                        JsonObject jsonObject2 = new JsonObject();
                        jsonObject2.addProperty("status", str2);
                        jsonObject.add(str, jsonObject2);
                    }
                    return jsonObject;
                }
            case 1:
                {
                    Integer number = (Integer) this.value;
                    return new JsonPrimitive(number);
                }
            default:
                {
                    String str3 = (String) this.value;
                    // Negative variants also land here. Null, empty or whitespace-only text gives
                    // null, so " " returns null while " a " is kept with its spaces.
                    return str3 != null && !StringsKt.isBlank(str3) ? new JsonPrimitive(str3) : null;
                }
        }
    }
}

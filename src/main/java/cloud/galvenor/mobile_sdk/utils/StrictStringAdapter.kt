/*
 * Gson string adapter that refuses coercion. Reading accepts only a JSON string or null; any other
 * token, such as a number or boolean, throws JsonSyntaxException naming the expected and actual
 * tokens. This is unlike Gson's default, which turns numbers and booleans into text. Writing
 * passes the value through, nulls included.
 */
package cloud.galvenor.mobile_sdk.utils

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StrictStringAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter, value: String?) {
        out.value(value)
    }

    override fun read(`in`: JsonReader): String? {
        return when (`in`.peek()) {
            JsonToken.STRING -> {
                `in`.nextString()
            }
            JsonToken.NULL -> {
                `in`.nextNull();
                null
            }
            else -> {
                throw JsonSyntaxException("Expected ${JsonToken.STRING} but was ${`in`.peek()}");
            }
        }
    }
}

/*
 * Reads a JSON file bundled in the app's assets and deserializes it with Gson into the type
 * captured by the TypeToken. Because the full generic type comes from the token, a target such as
 * a list keeps its element type.
 */
package zaldelin.com.zaldelin.networking;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import zaldelin.com.zaldelin.ZaldelinApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public class ApiServiceLocalParser {
    public static <DynamicObject> DynamicObject getParsedObjectByType( String localFileName, TypeToken<DynamicObject> typeToken) throws IOException {
            // An unknown asset name throws IOException here, before the try, and the exception
            // reaches the caller.
            InputStream json = ZaldelinApplication.getInstance().getAssets().open(localFileName);
            Reader reader = new InputStreamReader(json, Charset.forName("UTF-8"));
            try {

            Gson gson = new GsonBuilder()
                    .enableComplexMapKeySerialization()
                    .create();

            return gson.fromJson(reader, typeToken.getType());
            } finally {
                // Runs whether parsing succeeds or Gson throws, so the asset stream is released on
                // both paths.
                reader.close();
            }
    }
}

// Stand-in for Huawei AppGallery Connect (com.huawei.agconnect), which no registry serves: builds
// the app's AGConnect settings from the agconnect-services.json asset, when the app ships one.
package com.huawei.agconnect;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AGConnectOptionsBuilder {
    public AGConnectOptions build(Context context) {
        JSONObject settings = new JSONObject();
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            settings = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // No settings file: every value falls back to its default.
        }
        return new AGConnectOptions(settings);
    }
}

// Stand-in for Huawei AppGallery Connect (com.huawei.agconnect), which no registry serves: the app's
// AGConnect settings, read by slash-separated path such as "client/app_id".
package com.huawei.agconnect;

import org.json.JSONObject;

public class AGConnectOptions {
    private final JSONObject settings;

    AGConnectOptions(JSONObject settings) {
        this.settings = settings;
    }

    public String getString(String path, String defaultValue) {
        JSONObject node = settings;
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length - 1; i++) {
            node = node.optJSONObject(parts[i]);
            if (node == null) return defaultValue;
        }
        return node.has(parts[parts.length - 1]) ? node.optString(parts[parts.length - 1]) : defaultValue;
    }
}

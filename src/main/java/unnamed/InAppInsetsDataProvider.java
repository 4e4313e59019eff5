/*
 * Supplies in-app insets to a data collector as a JSON object with bottom, left, right and top
 * entries, each divided by the screen density. The insets' d field becomes bottom, a becomes left,
 * c becomes right and b becomes top.
 */
package unnamed;

import cloud.galvenor.mobile_sdk.inapp.presentation.view.DataCollector;
import cloud.galvenor.mobile_sdk.inapp.presentation.view.InAppInsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.math.MathKt;

public final class InAppInsetsDataProvider implements DataCollector.Provider {
    public final InAppInsets insets;
    public final float density;

    public InAppInsetsDataProvider(InAppInsets insets, float density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final JsonElement get() {
        InAppInsets insets = this.insets;
        // Throws NullPointerException here if insets is null, before the JSON object is built.
        insets.getClass();
        JsonObject json = new JsonObject();
        float bottom = insets.d;
        float density = this.density;
        // Each edge is divided by density and passed through MathKt.roundToInt. For example, 63 px at
        // density 2.625 gives 24.
        json.addProperty("bottom", MathKt.roundToInt(bottom / density));
        json.addProperty("left", MathKt.roundToInt(insets.a / density));
        json.addProperty("right", MathKt.roundToInt(insets.c / density));
        json.addProperty("top", MathKt.roundToInt(insets.b / density));
        return json;
    }
}

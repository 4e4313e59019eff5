/*
 * Parses a JSON event string and returns a v built from the given uuid, the top-level "name"
 * string and the "data" object flattened into string pairs.
 */
package ru.rustore.sdk.metrics.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class w {

    public static v a(String uuid, String data) throws JSONException {

        // Throws JSONException if the text is not a JSON object or lacks "name" or "data".
        JSONObject jsonEvent = new JSONObject(data);
        String eventName = jsonEvent.getString("name");
        JSONObject eventData = jsonEvent.getJSONObject("data");

        List<Pair<String, String>> dataList = new ArrayList<>();
        Iterator<String> keys = eventData.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Each value becomes its toString form, so {"n":1,"o":{"a":true}} gives n→"1" and
            // o→"{"a":true}".
            String value = eventData.get(key).toString();
            dataList.add(new Pair<>(key, value));
        }
        // Keys in a JSON object are unique, so no pair is lost here. An empty data object yields
        // an empty map.
        Map<String, String> dataMap = MapsKt.toMap(dataList);

        return new v(uuid, eventName, dataMap);
    }
}

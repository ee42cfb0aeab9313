/*
 * Reads the JSON object at a key into a HashMap. Values are copied as raw org.json values, so
 * nested objects stay JSONObject, unlike AnnotatedResolver.toMap.
 */
package com.dradario.custompromos.features;

import com.dradario.custompromos.features.parsers.JsonFieldParser;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class MapValueParser implements JsonFieldParser {

    MapValueParser(AnnotatedResolver dataParser) {

    }

    @Override
    public Object parseField(JSONObject json, String fieldName) throws JSONException {
        Map data = new HashMap();
        // Throws JSONException when the key is missing or does not hold an object.
        JSONObject object = json.getJSONObject(fieldName);
        Iterator<String> keysIter = object.keys();
        while(keysIter.hasNext()) {
            String key = keysIter.next();
            data.put(key, object.get(key));
        }
        return data;
    }
}

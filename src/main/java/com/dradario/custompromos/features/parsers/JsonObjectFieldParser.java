/*
 * Adapts a whole-object parser to the field contract: parseField fetches the nested object by key,
 * throwing if it is absent, and hands it to parse.
 */
package com.dradario.custompromos.features.parsers;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonObjectFieldParser<T> implements JsonFieldParser<T> {

    public abstract T parse(JSONObject json) throws JSONException;

    @Override
    public T parseField(JSONObject rawConfig, String key) throws JSONException {
        return parse(rawConfig.getJSONObject(key));
    }
}

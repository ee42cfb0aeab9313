/*
 * Turns a JsonObjectFieldParser into an array item reader, so arrays of JSON objects can be parsed
 * element by element.
 */
package com.dradario.custompromos.json.array;

import com.dradario.custompromos.features.parsers.JsonObjectFieldParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectItemReaders {
    public static <T> JsonArrayItemReader<T> objectItemReader(final JsonObjectFieldParser<T> parser) {
        return new JsonArrayItemReader<T>() {
            @Override
            public T readItem(JSONArray rawArray, int index) throws JSONException {
                // With no parser every item is null, and arrayParser skips them all, giving an
                // empty list.
                if (parser == null) {
                    return null;
                }
                // Throws JSONException if the element is not an object.
                JSONObject jsonObject = rawArray.getJSONObject(index);
                return parser.parse(jsonObject);
            }
        };
    }
}

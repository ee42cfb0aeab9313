/*
 * Turns a JSON array field into a typed Java array. The element parser yields a list; an array of
 * the element class, sized to that list, is then filled from it.
 */
package com.dradario.custompromos.features;

import com.dradario.custompromos.features.parsers.JsonFieldParser;

import java.lang.reflect.Array;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
class ArrayValueParser implements JsonFieldParser {

    final JsonFieldParser elementParser;
    final Class elementType;

    ArrayValueParser(AnnotatedResolver dataParser, JsonFieldParser elementParser, Class elementType) {
        this.elementParser = elementParser;
        this.elementType = elementType;
    }

    @Override
    public Object parseField(JSONObject json, String fieldName) throws JSONException {
        // For ["a","b"] with String.class, this makes a String[2] and copies both items into it.
        List data = (List) elementParser.parseField(json, fieldName);
        Object result = Array.newInstance(elementType, data.size());
        return data.toArray((Object[]) result);
    }
}

/*
 * Reads a JSON string at a key and maps it to a constant of the stored enum class through
 * BaseResolver.parseEnum.
 */
package com.dradario.custompromos.features;

import com.dradario.custompromos.features.parsers.JsonFieldParser;

import org.json.JSONException;
import org.json.JSONObject;

final class EnumValueParser implements JsonFieldParser {
    final Class enumType;

    EnumValueParser(Class enumType) {
        this.enumType = enumType;
    }

    @Override
    public Object parseField(JSONObject json, String fieldName) throws JSONException {
        // getString throws JSONException when the key is missing, before any enum lookup.
        String name = json.getString(fieldName);
        return BaseResolver.parseEnum(enumType, name);
    }
}

/*
 * Builds list-valued field parsers: one reads a JSON array item by item through a
 * JsonArrayItemReader, the other turns an array of strings into enum constants. The array parser
 * also accepts an object holding one array per language and picks one by the default locale, in
 * the same order the string field parser uses. Items it keeps get their annotated fields set to
 * their position in the array.
 */
package com.dradario.custompromos.features.parsers;

import com.dradario.custompromos.features.AnnotatedResolver;
import com.dradario.custompromos.features.BaseResolver;
import com.dradario.custompromos.json.array.JsonArrayItemReader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonListParsers {
    public static <T> JsonFieldParser<List<T>> arrayParser(JsonArrayItemReader<T> itemReader) {
        return new JsonFieldParser<List<T>>() {
            @Override
            public List<T> parseField(JSONObject rawConfig, String key) throws JSONException {

                // optJSONArray returns null both when the key is missing and when it holds
                // something other than an array, such as a language map.
                JSONArray rawArray = rawConfig.optJSONArray(key);
                if (rawArray == null) {
                    try {
                        // optJSONObject gives null when the value is neither array nor object; the
                        // next call then throws NullPointerException, caught below so it ends in
                        // the same JSONException as a missing key.
                        JSONObject valuesByLangs = rawConfig.optJSONObject(key);
                        String country = Locale.getDefault().getLanguage();
                        String localizedLanguage = country + "-r" + java.util.Locale.getDefault().getCountry();

                        // Tried in order: language plus region, e.g. "en-rUS", then the language
                        // alone, then "en".
                        rawArray = valuesByLangs.optJSONArray(localizedLanguage);
                        if (rawArray == null) {
                            rawArray = valuesByLangs.optJSONArray(country);
                        }
                        if (rawArray == null) {
                            rawArray = valuesByLangs.optJSONArray("en");
                        }
                    } catch (NullPointerException e) {
                        rawArray = null;
                    }
                }
                if (rawArray == null) {
                    throw new JSONException("can't find array for key " + key);
                }

                List<T> list = new ArrayList<>();

                for (int i = 0; i < rawArray.length(); i++) {
                    final T item = itemReader.readItem(rawArray, i);
                    // Null items, such as those from an object reader with no parser, are skipped,
                    // so the list may be shorter than the array.
                    if (item != null) {
                        List<Field> annotatedFields = AnnotatedResolver.getAnnotatedFields(item);
                        for (Field f : annotatedFields) {
                            try {
                                f.setAccessible(true);
                                // Stores the raw array index, not the list position: if item 0 was
                                // skipped, the item at index 1 gets 1 while sitting first in the
                                // list. A field that can't be set is only logged, and the item is
                                // still added.
                                f.set(item, i);
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        list.add(item);
                    }
                }

                return list;
            }
        };
    }

    public static <T> JsonFieldParser<List<T>> enumListParser(final Class enumClass) {
        return new JsonFieldParser<List<T>>() {
            @Override
            public List<T> parseField(JSONObject rawConfig, String key) throws JSONException {
                // getJSONArray throws JSONException when the key is missing or does not hold an
                // array.
                JSONArray array = rawConfig.getJSONArray(key);
                if (array == null) {
                    return null;
                }
                List<T> items = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    final String item = array.getString(i);
                    // Each element is read with getString and handed with the enum class to
                    // BaseResolver.parseEnum; the result is cast unchecked to T.
                    items.add((T) BaseResolver.parseEnum(enumClass, item));
                }
                return items;
            }
        };
    }
}

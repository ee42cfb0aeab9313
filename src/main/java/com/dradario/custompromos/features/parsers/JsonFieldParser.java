/*
 * Reads one keyed value from a JSON object as a typed result, with shared ready-made parsers for
 * integers, strings, booleans, doubles, longs and floats. Each parser throws JSONException when
 * the key is missing or its value can't be read as the type, so callers can treat any failure the
 * same way. The string parser also accepts an object of per-language variants and picks one by the
 * default locale.
 */
package com.dradario.custompromos.features.parsers;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonFieldParser<T> {
    /**
     * Implementations return the value under key in rawConfig; the list and object parsers in this
     * package build on this same contract.
     */
    T parseField(JSONObject rawConfig, String key) throws JSONException;

    JsonFieldParser<Integer> intParser = new JsonFieldParser<Integer>() {
        @Override
        public Integer parseField(JSONObject rawConfig, String key) throws JSONException {
            return rawConfig.getInt(key);
        }
    };

    JsonFieldParser<String> stringParser = new JsonFieldParser<String>() {
        @Override
        public String parseField(JSONObject rawConfig, String key) throws JSONException {
            // The value is either a plain string, returned as is, or an object keyed by language
            // tag; any other type, such as a number, is rejected below.
            Object obj = rawConfig.get(key);
            if (obj instanceof String) {
                return (String) obj;
            } else if (obj instanceof JSONObject) {
                // Holds the language code of the default locale; the first key tried joins it with
                // the region, so English in the US gives "en-rUS", and then "en" alone is tried.
                String country = Locale.getDefault().getLanguage();
                String localizedLanguage = country + "-r" + java.util.Locale.getDefault().getCountry();
                JSONObject variationsByLanguage = (JSONObject) obj;
                String pretendent = findString(variationsByLanguage, localizedLanguage);
                if (pretendent == null) {
                    pretendent = findString(variationsByLanguage, country);
                }
                // Last fallback: for a German device with no "de-rDE" or "de" entry, the English
                // variant is returned.
                if (pretendent == null) {
                    pretendent = findString(variationsByLanguage, "en");
                }
                if (pretendent != null) {
                    return pretendent;
                } else {
                    throw new JSONException("can't find string for key " + key);
                }
            } else {
                throw new JSONException("can't find string for key " + key);
            }
        }

        // opt returns null for a missing key, and a variant that is not a string is treated as
        // missing too, so the chain moves on to the next tag.
        private String findString(JSONObject variationsByLanguage, String localizedLanguage) {
            final Object obj1 = variationsByLanguage.opt(localizedLanguage);
            String localizedVariant = null;
            if (obj1 instanceof String) {
                localizedVariant = (String) obj1;
            }
            return localizedVariant;
        }
    };

    JsonFieldParser<Boolean> booleanParser = new JsonFieldParser<Boolean>() {
        @Override
        public Boolean parseField(JSONObject rawConfig, String key) throws JSONException {
            return rawConfig.getBoolean(key);
        }
    };

    JsonFieldParser<Double> doubleParser = new JsonFieldParser<Double>() {
        @Override
        public Double parseField(JSONObject rawConfig, String key) throws JSONException {
            return rawConfig.getDouble(key);
        }
    };

    JsonFieldParser<Long> longParser = new JsonFieldParser<Long>() {
        @Override
        public Long parseField(JSONObject rawConfig, String key) throws JSONException {
            return rawConfig.getLong(key);
        }
    };

    JsonFieldParser<Float> floatParser = new JsonFieldParser<Float>() {
        @Override
        public Float parseField(JSONObject rawConfig, String key) throws JSONException {
            // Reads the raw value and casts it, so it must already be a JSON number; floatValue
            // then narrows it, e.g. a double 0.1 becomes the nearest float.
            Number number = (Number) rawConfig.get(key);
            return number.floatValue();
        }
    };
}

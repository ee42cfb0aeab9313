/*
 * Pairs one JSON object with a resolver and produces a typed result from it. parse either asks the
 * resolver for a map or builds the class and lets the resolver fill it. The resolver in turn calls
 * parseField here, which reads one key and wraps the outcome in a Result2.
 */
package com.dradario.custompromos.features;

import com.dradario.custompromos.features.parsers.JsonFieldParser;
import com.dradario.custompromos.functions.Result2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataParser {
    private JSONObject json;
    private BaseResolver resolver;

    DataParser(JSONObject json, BaseResolver resolver) {
        this.json = json;
        this.resolver = resolver;
    }

    public <T> T parse(Class<T> clazz) {
        try {
            Object state;
            // Only the exact class Map takes the map path; every other class must have a
            // no-argument constructor.
            if (clazz == Map.class) {
                state = resolver.toMap(this.json, this);
            } else {
                Constructor ctor = clazz.getDeclaredConstructor();
                ctor.setAccessible(true);
                state = ctor.newInstance();
                // fill runs on a fresh instance, so fields the resolver skips keep their
                // constructor values.
                resolver.fill(state, this);
            }
            // The cast is unchecked; for Map it returns the resolver's map as is.
            return (T) state;
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Invalid data class. Can't find constructor without params");
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Invalid data class. Illegal access to constructor");
        } catch (InstantiationException e) {
            throw new IllegalArgumentException("Invalid data class. Can't instantiate feature");
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException("Invalid data class. " + e.getMessage());
        }
    }

    <T> Result2<T> parseField(String field, JsonFieldParser<T> itemParser) {
        T lift_result;
        JSONObject json_example = this.json;
        try {
            // A JSONException becomes a failure result instead of propagating, so callers decide
            // whether the field may be skipped.
            lift_result = itemParser.parseField(json_example, field);
        } catch (JSONException e) {
            return Result2.failure(e);
        }
        return Result2.success(lift_result);
    }
}

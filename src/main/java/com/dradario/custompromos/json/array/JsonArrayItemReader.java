/*
 * Reads one element of a JSON array by index as a typed value, with shared readers for booleans,
 * ints, doubles, strings and longs. They feed JsonListParsers.arrayParser, which calls readItem
 * for each index from 0 to length - 1.
 */
package com.dradario.custompromos.json.array;

import org.json.JSONArray;
import org.json.JSONException;

public interface JsonArrayItemReader<T> {
    /**
     * Throws JSONException when the index is out of range or the element can't be read as T;
     * arrayParser does not catch it, so one bad element fails the whole list.
     */
    T readItem(JSONArray rawArray, int index) throws JSONException;

    JsonArrayItemReader<Boolean> booleanReader = new JsonArrayItemReader<Boolean>() {
        @Override
        public Boolean readItem(JSONArray rawArray, int index) throws JSONException {
            return rawArray.getBoolean(index);
        }
    };

    JsonArrayItemReader<Integer> intReader = new JsonArrayItemReader<Integer>() {
        @Override
        public Integer readItem(JSONArray rawArray, int index) throws JSONException {
            return rawArray.getInt(index);
        }
    };

    JsonArrayItemReader<Double> doubleReader = new JsonArrayItemReader<Double>() {
        @Override
        public Double readItem(JSONArray rawArray, int index) throws JSONException {
            return rawArray.getDouble(index);
        }
    };

    JsonArrayItemReader<String> stringReader = new JsonArrayItemReader<String>() {
        @Override
        public String readItem(JSONArray rawArray, int index) throws JSONException {
            return rawArray.getString(index);
        }
    };

    JsonArrayItemReader<Long> longReader = new JsonArrayItemReader<Long>() {
        @Override
        public Long readItem(JSONArray rawArray, int index) throws JSONException {
            return rawArray.getLong(index);
        }
    };

}

/*
 * Shared helpers and the contract for resolvers. isSimpleType treats primitives, their wrappers
 * and String as scalar values; subclasses implement toMap and fill, which DataParser calls.
 */
package com.dradario.custompromos.features;

import com.google.gson.internal.Primitives;

import com.dradario.custompromos.annotations.model.NameChecker;
import com.dradario.custompromos.serialization.NameStrategy;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseResolver {

    public static boolean isSimpleType(Class type) {
        return Primitives.isPrimitive(type) || Primitives.isWrapperType(type) || type == String.class;
    }

    /**
     * Finds the constant in one of three ways. A NameStrategy annotation supplies the checker;
     * otherwise an enum that itself implements NameChecker uses its first constant as the checker;
     * otherwise the exact constant name is required. JSONException arises only when a checker
     * matches no constant, since Enum.valueOf throws IllegalArgumentException for an unknown name.
     */
    public static <T extends Enum<T>> T parseEnum(Class<T> clazz, String name) throws JSONException {
        T result = null;
        if (clazz.isAnnotationPresent(NameStrategy.class)) {
            NameStrategy strategy = clazz.getAnnotation(NameStrategy.class);
            NameChecker strategyObj = (NameChecker) strategy.value();
            for (T item : clazz.getEnumConstants()) {
                if (strategyObj.check(item, name))
                    return item;
            }
        } else if (NameChecker.class.isAssignableFrom(clazz)) {
            // Needs at least one constant, as it takes the first one as the checker.
            NameChecker strategyObj = (NameChecker) clazz.getEnumConstants()[0];
            for (T item : clazz.getEnumConstants()) {
                if (strategyObj.check(item, name))
                    return item;
            }
        } else {
            result = Enum.valueOf(clazz, name);
        }
        if (result == null) {
            throw new JSONException("can't find enum item with name " + name);
        } else {
            return result;
        }
    }

    abstract public Map<String, Object> toMap(JSONObject json, DataParser dataParser);

    abstract public void fill(Object target, DataParser dataParser);
}

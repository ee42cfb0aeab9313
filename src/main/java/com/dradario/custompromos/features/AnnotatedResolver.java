/*
 * Turns JSON into Java objects by reflection, driven by annotations on fields. A field qualifies
 * when it carries FieldAlias and is not static, final or transient; the alias supplies the JSON
 * key, SkipField-annotated numeric fields are left out, and KeepField lets a field survive a
 * failed read. getParser picks and caches a JsonFieldParser per class, recursing for array
 * elements and handing nested objects to AnnotatedObjectParser, which calls back into it. fill
 * populates an existing object through DataParser, while toMap converts a whole JSON object into
 * nested maps and lists.
 */
package com.dradario.custompromos.features;

import com.google.gson.internal.Primitives;

import com.dradario.custompromos.features.parsers.JsonFieldParser;
import com.dradario.custompromos.features.parsers.JsonListParsers;
import com.dradario.custompromos.features.parsers.JsonObjectFieldParser;
import com.dradario.custompromos.json.array.JsonArrayItemReader;
import com.dradario.custompromos.json.array.JsonObjectItemReaders;
import com.dradario.custompromos.serialization.FieldAlias;
import com.dradario.custompromos.serialization.KeepField;
import com.dradario.custompromos.serialization.SkipField;
import com.dradario.custompromos.logging2.Logger;
import com.dradario.custompromos.functions.Result2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnnotatedResolver extends BaseResolver {

    /**
     * Cache of parsers keyed by the exact class; getParser writes new entries into this
     * caller-supplied map, so any entries given up front take precedence.
     */
    private Map<Class, JsonFieldParser> parsers;

    Logger logger;

    public AnnotatedResolver(Map<Class, JsonFieldParser> parsers, Logger logger) {
        this.parsers = parsers;
        this.logger = logger;
    }


    /**
     * Wraps every reflective failure in a ResolverException, so callers handle one checked type.
     * The class needs a no-argument constructor, which may be private because access is forced.
     */
    static Object instantiate(AnnotatedResolver dataParser, Class type) throws ResolverException {
        try {
            Constructor ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new ResolverException("Can't find constructor");
        } catch (IllegalAccessException e) {
            throw new ResolverException("Illegal access to constructor");
        } catch (InstantiationException e) {
            throw new ResolverException("Can't instantiate feature");
        } catch (InvocationTargetException e) {
            throw new ResolverException(e.getMessage());
        }
    }

    /**
     * Returns only the annotated fields that isNumberField accepts, i.e. the ones the parsing
     * paths skip.
     */
    public static <T> List<Field> getAnnotatedFields(T instance) {
        List<Field> result = new ArrayList<Field>();
        for (Field field : getAllAnnotatedFields(instance)) {
            if (isNumberField(field)) {
                result.add(field);
            }
        }
        return result;
    }

    private static List<Field> getDeclaredAnnotatedFields(Class<?> clazz) {
        List<Field> result = new ArrayList<Field>();
        for (Field field : clazz.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            boolean isTransient = Modifier.isTransient(modifiers);
            boolean isFinal = Modifier.isFinal(modifiers);
            boolean isStatic = Modifier.isStatic(modifiers);
            boolean isAnnotated = field.isAnnotationPresent(FieldAlias.class);
            // Static, final and transient fields are excluded even when annotated, as are fields
            // without FieldAlias.
            if (isTransient || isFinal || isStatic || !isAnnotated)
                continue;
            result.add(field);
        }
        return result;
    }

    /**
     * Walks from the runtime class up through every superclass. Subclass fields come first, then
     * each ancestor's in turn.
     */
    public static List<Field> getAllAnnotatedFields(Object feature) {
        Class clazz = feature.getClass();
        List<Field> result = new ArrayList<Field>(getDeclaredAnnotatedFields(clazz));
        while (clazz.getSuperclass() != null) {
            clazz = clazz.getSuperclass();
            result.addAll(getDeclaredAnnotatedFields(clazz));
        }
        return result;
    }

    /**
     * The alias value is the JSON key. An empty alias throws IllegalStateException, and a field
     * without FieldAlias throws IllegalArgumentException.
     */
    static String getFieldName(Field field) {
        for (Annotation ann : field.getDeclaredAnnotations()) {
            if (FieldAlias.class.isAssignableFrom(ann.getClass())) {
                String name = ((FieldAlias) ann).value();
                if ("".equals(name))
                    throw new IllegalStateException("Can't get field name from annotation");
                return name;
            }
        }
        throw new IllegalArgumentException("parsing field without annotation");
    }

    /**
     * Resolves a parser once per class and caches it. Arrays, then simple types, enums, Map, and
     * finally any other class are tried in that order. AnnotatedObjectParser construction does not
     * call getParser, so self-referencing types don't recurse here.
     */
    @SuppressWarnings("unchecked")
    final <T> JsonFieldParser<T> getParser(Class<T> type) {
        if (!parsers.containsKey(type)) {
            JsonFieldParser itemParser = null;
            if (type.isArray()) {
                Class<?> elementType = type.getComponentType();
                JsonFieldParser elementParser;
                // Primitive and wrapper element types share a reader because the element class is
                // boxed first; int[] and Integer[] both use intReader.
                if (isSimpleType(elementType)) {
                    Class boxedType = elementType.isPrimitive() ?
                            Primitives.wrap(elementType) : elementType;
                    JsonArrayItemReader itemReader = null;
                    if (boxedType == Boolean.class) {
                        itemReader = JsonArrayItemReader.booleanReader;
                    } else if (boxedType == Integer.class) {
                        itemReader = JsonArrayItemReader.intReader;
                    } else if (boxedType == Long.class) {
                        itemReader = JsonArrayItemReader.longReader;
                    } else if (boxedType == String.class) {
                        itemReader = JsonArrayItemReader.stringReader;
                    } else if (boxedType == Double.class) {
                        itemReader = JsonArrayItemReader.doubleReader;
                    }
                    elementParser = JsonListParsers.arrayParser(itemReader);
                } else if (elementType.isEnum()) {
                    elementParser = JsonListParsers.enumListParser(elementType);
                } else {
                    // Object elements reuse the cached parser for their class; the cast holds when
                    // that class resolves to AnnotatedObjectParser, which extends
                    // JsonObjectFieldParser.
                    JsonObjectFieldParser objectParser = (JsonObjectFieldParser) getParser(elementType);
                    JsonArrayItemReader itemReader = JsonObjectItemReaders.objectItemReader(objectParser);
                    elementParser = JsonListParsers.arrayParser(itemReader);
                }
                // Keeps the element class so the list from elementParser can become a typed array.
                itemParser = new ArrayValueParser(this, elementParser, elementType);
            } else if (isSimpleType(type)) {
                // Simple types without a branch here, such as Short or Character, leave itemParser
                // null, and that null is cached and returned.
                Class boxedType = type.isPrimitive() ?
                        Primitives.wrap(type) : type;
                if (boxedType == Boolean.class) {
                    itemParser = JsonFieldParser.booleanParser;
                } else if (boxedType == Integer.class) {
                    itemParser = JsonFieldParser.intParser;
                } else if (boxedType == Long.class) {
                    itemParser = JsonFieldParser.longParser;
                } else if (boxedType == String.class) {
                    itemParser = JsonFieldParser.stringParser;
                } else if (boxedType == Double.class) {
                    itemParser = JsonFieldParser.doubleParser;
                } else if (boxedType == Float.class) {
                    itemParser = JsonFieldParser.floatParser;
                }
            } else if (type.isEnum()) {
                itemParser = new EnumValueParser(type);
            } else if (type == Map.class) {
                itemParser = new MapValueParser(this);
            } else {
                itemParser = new AnnotatedObjectParser(this, type);
            }
            // Cached even for classes that will fail later, so the same class is never resolved
            // twice.
            parsers.put(type, itemParser);
        }
        return (JsonFieldParser<T>) this.parsers.get(type);
    }

    /**
     * True only with SkipField and a type that boxes to a Number subclass. For example int boxes
     * to Integer and qualifies, while boolean and String never do.
     */
    static boolean isNumberField(Field field) {
        Class<?> fieldType = field.getType();
        if (!field.isAnnotationPresent(SkipField.class))
            return false;
        if (!isSimpleType(fieldType))
            return false;
        Class boxedType = fieldType.isPrimitive() ? Primitives.wrap(fieldType) : fieldType;
        return Number.class.isAssignableFrom(boxedType);
    }

    /**
     * JSONObject items become maps; every other item, including a nested JSONArray, is kept as the
     * raw org.json value.
     */
    private List<Object> parseArray(JSONArray array, DataParser dataParser) throws JSONException {
        List<Object> result = new ArrayList<Object>();
        for (int i = 0; i < array.length(); ++i) {
            Object value = array.get(i);
            if (value instanceof JSONObject) {
                result.add(toMap((JSONObject) value, dataParser));
            } else {
                result.add(value);
            }
        }
        return result;
    }

    /**
     * Objects and arrays are converted structurally. Scalars are read again by key from json
     * through the parser for their runtime class.
     */
    private Object parseValue(DataParser dataParser, String name, JSONObject json, Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value, dataParser);
        } else if (value instanceof JSONArray) {
            return parseArray((JSONArray) value, dataParser);
        } else {
            JsonFieldParser<?> valueParser;
            if (value instanceof Integer) {
                valueParser = getParser(Integer.class);
            } else if (value instanceof Long) {
                valueParser = getParser(Long.class);
            } else if (value instanceof Float) {
                valueParser = getParser(Float.class);
            } else if (value instanceof Double) {
                valueParser = getParser(Double.class);
            } else if (value instanceof Boolean) {
                valueParser = getParser(Boolean.class);
            } else if (value instanceof String) {
                valueParser = getParser(String.class);
            } else {
                // Anything else, such as the JSON null marker, falls to the Map parser, which
                // needs a JSON object at that key.
                valueParser = getParser(Map.class);
            }
            Object parsed;
            Result2<?> r;
            try {
                parsed = valueParser.parseField(json, name);
            } catch (JSONException e) {
                r = Result2.failure(e);
                return r.getOrThrow();
            }
            r = Result2.success(parsed);
            return r.getOrThrow();
        }
    }

    /**
     * Keys are visited in the iterator's order. A JSONException stops the loop and returns the
     * entries gathered so far after printing the trace.
     */
    @Override
    public Map<String, Object> toMap(JSONObject json, DataParser dataParser) {
        Map<String, Object> data = new HashMap<String, Object>();
        try {
            Iterator<String> keysIter = json.keys();
            while (keysIter.hasNext()) {
                String key = keysIter.next();
                data.put(key, parseValue(dataParser, key, json, json.get(key)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Each qualifying field is read through dataParser and assigned. The Result2 is unwrapped
     * inside the try so a read failure can be tolerated for KeepField fields.
     */
    @Override
    public void fill(Object target, DataParser dataParser) {
        for (Field field : getAllAnnotatedFields(target)) {
            if (isNumberField(field)) continue;
            String fieldName = getFieldName(field);
            Class fieldType = field.getType();
            // A List field must be declared with a concrete class argument, such as List<Offer>,
            // because both casts require it. This builds and caches the element parser in advance.
            if (fieldType == List.class) {
                Type argumentType = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                Class argumentClass = (Class) argumentType;
                getParser(argumentClass);
            }
            field.setAccessible(true);
            Result2<?> r = dataParser.parseField(fieldName, getParser(fieldType));
            try {
                field.set(target,r.getOrThrow());
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
                logger.error("AnnotatedStateResolver", "can't set field : " + field.getName() + " " + ex.getMessage());
            } catch (RuntimeException ex) {
                if (!field.isAnnotationPresent(KeepField.class))
                    throw ex;
            }
        }
    }
}

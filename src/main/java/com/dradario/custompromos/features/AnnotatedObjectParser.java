/*
 * Builds an instance of a given class from a JSON object by reflection. It creates the object
 * through its no-argument constructor, then reads each FieldAlias-annotated field from the JSON
 * key named by the alias and stores the value. The value comes from a parser that the shared
 * resolver picks for the field's declared type. Nested object fields go back through the same
 * resolver, so one parser cache serves the whole tree.
 */
package com.dradario.custompromos.features;

import com.dradario.custompromos.features.parsers.JsonFieldParser;
import com.dradario.custompromos.features.parsers.JsonObjectFieldParser;
import com.dradario.custompromos.serialization.KeepField;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class AnnotatedObjectParser extends JsonObjectFieldParser {

    final AnnotatedResolver resolver;
    final Class type;

    AnnotatedObjectParser(AnnotatedResolver resolver, Class type) {
        this.resolver = resolver;
        this.type = type;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {
        Object instance = null;
        try {
            instance = AnnotatedResolver.instantiate(resolver, type);
            List<Field> fields = AnnotatedResolver.getAllAnnotatedFields(instance);
            for (Field field : fields) {
                // Fields that isNumberField accepts (SkipField plus a numeric type) are not read
                // and keep whatever the constructor gave them.
                if (AnnotatedResolver.isNumberField(field)) continue;
                field.setAccessible(true);
                JsonFieldParser itemParser;
                Class fieldType = field.getType();
                itemParser = resolver.getParser(fieldType);
                // A JSONException from a missing or malformed key is tolerated only when the field
                // has KeepField, leaving its constructed value; otherwise it aborts the whole
                // parse.
                try {
                    Object value = itemParser.parseField(json, AnnotatedResolver.getFieldName(field));
                    field.set(instance,value);
                } catch (JSONException ex) {
                    if (!field.isAnnotationPresent(KeepField.class))
                        throw ex;
                }
            }
        } catch (ResolverException e) {
            // A failed instantiation leaves instance null, so null is returned after logging. An
            // IllegalAccessException returns the partly filled instance instead.
            resolver.logger.logException("AnnotatedStateResolver", e );
        } catch (IllegalAccessException e) {
            resolver.logger.logException("AnnotatedStateResolver", e );
        }
        return instance;
    }
}

/*
 * JSON error naming the class and key of a field that failed to parse.
 */
package com.dradario.custompromos.exceptions

import org.json.JSONException

class FeatureSyntaxException(clazz: Class<*>, key: String) :
        JSONException("Syntax error detected or optional field not annotated with @Optional at ${clazz.simpleName}.$key")
